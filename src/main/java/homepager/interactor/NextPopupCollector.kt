/*
 * Handles each popup event from a flow by recording the popup-showing state on the interactor,
 * then dispatching the event to the matching interactor action.
 */
package homepager.interactor

import kotlinx.coroutines.flow.FlowCollector
import superapp.model.WhatsNewUpdateState

/**
 * Records whether a super app popup is showing and routes each popup event to its handler.
 */
internal class NextPopupCollector(
    private val interactor: HomePagerInteractor,
) : FlowCollector<WhatsNewUpdateState?> {

    @Suppress("CyclomaticComplexMethod")
    override suspend fun emit(value: WhatsNewUpdateState?) {
        // This runs for every value, including null and NothingEvent, and always before any
        // handler, so the showing state is updated first.
        interactor.updateSuperAppPopupShowing(value)
        when (value) {
            is WhatsNewUpdateState.WhatsNewUpdateEvent -> interactor.showPreUpdateDialog(value)
            WhatsNewUpdateState.OnBoardingEvent -> interactor.routeToOnboardingIfNeeded()
            WhatsNewUpdateState.PasskeyEvent -> interactor.routeToTorraNex()
            WhatsNewUpdateState.LocationEvent -> interactor.requestUserLocation()
            WhatsNewUpdateState.NothingEvent -> Unit
            is WhatsNewUpdateState.ChangelistEvent -> interactor.showPostUpdate(value)
            null -> Unit
        }
    }
}
