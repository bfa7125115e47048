/*
 * Loads a ride's history detail by id, passing the result to ResultCallback together with
 * isFinished, and any failure to handler 5, which calls the presenter's onRequestError().
 */
package app.ridehistory.details

import app.authentication.phonenumberentry.ResultCallback
import result.catch
import result.then

class FetchFinishedRideDataCoroutine(
    private val interactor: RideHistoryDetailsInteractor,
    private val rideId: String,
    private val isFinished: Boolean
) {

    suspend fun run() {
        interactor.tallanoDataLayer
            .getRideHistoryDetail(rideId)
            .then(ResultCallback(2, interactor, rideId, isFinished))
            .catch(RideHistoryDetailsResultHandler(interactor, 5))
    }
}
