/*
 * Asks the data layer to resume by ride id and routes each outcome: success shows the response
 * message, server errors show the extracted message, and unknown errors show a generic connection
 * label.
 */
package app.ridehistory.details

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

class HandleResumeMireVikCoroutine(
    private val interactor: RideHistoryDetailsInteractor,
    private val rideId: Long
) {

    /**
     * Connection errors go to a separate handler that also receives rideId.
     */
    suspend fun run() {
        interactor.tallanoDataLayer
            .resumeMireVik(rideId)
            .then(RideHistoryDetailsResultHandler(interactor, 8))
            .catchServerError(RideHistoryDetailsResultHandler(interactor, 9))
            .catchConnectionError(ResumeMireVikErrorHandler(interactor, rideId, 1))
            .catchUnknownError(RideHistoryDetailsResultHandler(interactor, 10))
    }
}
