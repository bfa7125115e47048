package homepager.interactor

import superapp.homepager.state.ProBadge
import superapp.homepager.state.ViewState

/**
 * Collects pro menu notifications.
 */
class FetchProNotificationWork(private val interactor: HomePagerInteractor) {

    /** Listen to pro notification use case and emit ProBadge to view event flow. */
    suspend fun execute() {
        // Suspends while the flow keeps emitting, and forwards every value as a badge, even
        // repeats.
        interactor.notificationUseCase
            .hasProNotification()
            .collect {
                interactor.viewEventFlow.emit(ViewState.ViewData(ProBadge(it)))
            }
    }

}
