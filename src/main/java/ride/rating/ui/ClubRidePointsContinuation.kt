/*
 * Fetches club ride points for the current ride; success goes to RideRatingCallback key 4, which
 * lays out the points, and failure goes to ResultLambda(29).
 */
package ride.rating.ui

import app.phoneverification.ResultLambda
import result.catch
import result.then

suspend  internal fun RideRatingInteractor.requestClubRidePointsContinuation() {
    val rideId = rideRatingModel.rideId
    this.tallanoDataLayer
        .fetchClubRidePoints(rideId)
        .then(RideRatingCallback(this, 4))
        .catch(ResultLambda(29))
}
