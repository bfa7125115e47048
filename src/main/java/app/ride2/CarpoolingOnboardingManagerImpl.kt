package app.ride2

import app.buzzing.NotificationEvent
import app.ride.state3.CarpoolingOnboardingState
import cab.tallano.core.data.model.responses.CarpoolingOnboardingPageInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CarpoolingOnboardingManagerImpl @Inject constructor() : CarpoolingOnboardingState {
    /**
     * Stays null until a caller assigns it.
     */
    override var carpoolingOnboardingInfo: MutableList<CarpoolingOnboardingPageInfo>? = null

    /**
     * No replay and no buffer: emit waits for all current collectors, and events sent while nobody
     * collects are lost.
     */
    private val onBoardingActionFlow = MutableSharedFlow<NotificationEvent>()
    override val onBoardingAction: SharedFlow<NotificationEvent> = onBoardingActionFlow
    override suspend fun onOnboardingAction(event: NotificationEvent) {
        onBoardingActionFlow.emit(event)
    }


}
