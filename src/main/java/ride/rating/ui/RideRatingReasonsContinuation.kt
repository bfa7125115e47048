/*
 * Saves fetched ride rating reasons into the interactor's ride data store repository.
 */
package ride.rating.ui

import cab.tallano.core.data.model.responses.RideRatingReasonsResponse

suspend internal fun RideRatingInteractor.updateRideRatingReasonsContinuation(response: RideRatingReasonsResponse) {
    rideDataStoreRepository.updateRideRatingReasons(response)
}
