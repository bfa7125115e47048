/*
 * Emits a BottomBarCoachMark state carrying the interactor's coachMarkManager into its mutable
 * view-state flow.
 */
package home.interactor

import app.coachmark.CoachMarkState

class PublishCoachMarkCoroutine(
    private val interactor: HomeInteractor
) {
    suspend fun invoke() {
        interactor.mutableViewState.emit(
            CoachMarkState.BottomBarCoachMark(
                coachMarkManager = interactor.coachMarkManager
            )
        )
    }
}
