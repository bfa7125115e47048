package app.ride.state3;

import app.buzzing.NotificationEvent;

import app.common.kotlin.F_2;

import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

public interface CarpoolingOnboardingState {

    /**
     * The page list is replaced as a whole; there are no per-page setters.
     */
    List<CarpoolingOnboardingPageInfo> getCarpoolingOnboardingInfo();

    SharedFlow<NotificationEvent> getOnBoardingAction();

    Object onOnboardingAction(NotificationEvent notificationEvent, kotlin.coroutines.Continuation<? super F_2> continuation);

    void setCarpoolingOnboardingInfo(List<CarpoolingOnboardingPageInfo> list);

}
