/*
 * Emits one ViewData state to the interactor's view-state flow, wrapping the bottom-bar services
 * taken from the given HomeData.
 */
package home.interactor

import app.coachmark.BottomBarServices
import app.coachmark.CoachMarkState
import app.coachmark.HomeData

class PublishBottomBarServicesCoroutine(
    private val interactor: HomeInteractor,
    private val params: HomeData
) {
    suspend fun invoke() {
        interactor.mutableViewState.emit(
            CoachMarkState.ViewData(
                data = BottomBarServices(services = params.bottomBarServices)
            )
        )
    }
}
