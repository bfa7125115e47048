package homepager.interactor

import superapp.homepager.state.SideMenuBadge
import superapp.homepager.state.ViewState

/**
 * Collects side-menu notifications.
 */
class FetchSideNotificationWork(private val interactor: HomePagerInteractor) {

    /** Listen to side notification use case and emit SideMenuBadge to view event flow. */
    suspend fun execute() {
        // Suspends while the flow keeps emitting, and forwards every value as a badge, even
        // repeats.
        interactor.notificationUseCase
            .hasSideNotification()
            .collect {
                interactor.viewEventFlow.emit(ViewState.ViewData(SideMenuBadge(it)))
            }
    }

}
