/*
 * Holds a settable list of carpooling onboarding pages, and pairs a shared flow of notification
 * events with a suspending method that takes one event.
 */
package app.ride.state3;

import app.buzzing.NotificationEvent;

import kotlin.Unit;

import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo;

import java.util.List;

import kotlinx.coroutines.flow.SharedFlow;

public interface CarpoolingOnboardingState {

    List<CarpoolingOnboardingPageInfo> getCarpoolingOnboardingInfo();

    SharedFlow<NotificationEvent> getOnBoardingAction();

    /**
     * Suspends Kotlin style: the continuation resumes with Unit.
     */
    Object onOnboardingAction(NotificationEvent notificationEvent, kotlin.coroutines.Continuation<? super Unit> continuation);

    void setCarpoolingOnboardingInfo(List<CarpoolingOnboardingPageInfo> list);

}
