/*
 * Asks the interactor's data manager to cancel the MireVik with mireVikId, then sends success to
 * handler case 1, server errors to case 2, connection errors to an ErrorCallback built with 3 and
 * the id, and unknown errors to case 3.
 */
package ride.waiting

import app.error.ErrorCallback
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class CancelMireVikCoroutine(private val interactor: RideWaitingInteractor, private val mireVikId: Long) {
    suspend fun run() {
        with(interactor) {
            mireVikDataManager.cancelMireVik(mireVikId)
                .then(RideWaitingResultHandler(1, this))
                .catchServerError(RideWaitingResultHandler(2, this))
                .catchConnectionError(ErrorCallback(3, mireVikId, this))
                .catchUnknownError(RideWaitingResultHandler(3, this))
        }
    }
}
