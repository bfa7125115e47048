/*
 * Applies a ride state to the home screen. An unfinished ride removes the ride recommender, while
 * a finished ride clears the recommender's stored last state and emits ride-finished. In both
 * cases the state is recorded as the last one and passed to the content changer.
 */
package home.interactor

import app.coachmark.CoachMarkState
import app.coachmark.RideState

class RideStateUpdateJob(
    private val interactor: HomeInteractor,
    private val rideInfo: RideState
) {

    suspend operator fun invoke() {
        if (!interactor.isRideFinished(rideInfo.rideState)) {
            interactor.removeRideRecommender()
        } else {
            interactor.rideRecommenderUseCase.removeRideRecommenderV2LastState()
            interactor.mutableViewState.emit(CoachMarkState.ViewRideFinished)
        }

        interactor.lastRideState = rideInfo.rideState
        interactor.contentChanger.updateRideStatusItem(rideInfo)
    }
}
