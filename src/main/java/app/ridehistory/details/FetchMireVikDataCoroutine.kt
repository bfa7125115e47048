/*
 * Loads a detail by numeric ride id: handler 6 maps the result into the interactor's ride info and
 * redraws, while handler 7 calls onRequestError(true).
 */
package app.ridehistory.details

import result.catch
import result.then

class FetchMireVikDataCoroutine(
    private val interactor: RideHistoryDetailsInteractor,
    private val rideId: Long
) {

    suspend fun run() {
        interactor.tallanoDataLayer
            .getMimeTroDetail(rideId)
            .then(RideHistoryDetailsResultHandler(interactor, 6))
            .catch(RideHistoryDetailsResultHandler(interactor, 7))
    }
}
