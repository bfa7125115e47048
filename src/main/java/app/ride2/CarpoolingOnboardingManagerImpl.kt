/*
 * Keeps the carpooling onboarding pages in memory and relays onboarding events to whoever collects
 * the action flow.
 */
package app.ride2

import app.buzzing.NotificationEvent
import app.ride.state3.CarpoolingOnboardingState
import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CarpoolingOnboardingManagerImpl @Inject constructor() : CarpoolingOnboardingState {
    /**
     * Stays null until the first set call, so getter callers must handle the not-yet-loaded case;
     * each later set replaces the whole list.
     */
    private var carpoolingOnboardingInfo: List<CarpoolingOnboardingPageInfo>? = null

    override fun getCarpoolingOnboardingInfo(): List<CarpoolingOnboardingPageInfo>? = carpoolingOnboardingInfo

    override fun setCarpoolingOnboardingInfo(list: List<CarpoolingOnboardingPageInfo>) {
        carpoolingOnboardingInfo = list
    }

    /**
     * No replay or buffer: onOnboardingAction suspends until current collectors take the event,
     * and an event emitted with none collecting is lost.
     */
    private val onBoardingActionFlow = MutableSharedFlow<NotificationEvent>()
    override fun getOnBoardingAction(): SharedFlow<NotificationEvent> = onBoardingActionFlow
    override suspend fun onOnboardingAction(event: NotificationEvent) {
        onBoardingActionFlow.emit(event)
    }


}
