/*
 * Cancels the current ride request with an optional reason id and a reason text, then passes the
 * outcome through a chain of result handlers built around the interactor.
 */
package waiting

import app.common.callbacks.CallbackDispatcher
import result.ResultHandlers.catchConnectionError
import result.ResultHandlers.catchServerError
import result.ResultHandlers.catchUnknownError
import result.ResultHandlers.then

class CancelRideRequestCoroutine(
    private val interactor: WaitingInteractor,
    private val cancelReasonId: Int?,
    private val cancelReason: String
) {
    suspend operator fun invoke() {
        // Set before the request is sent and never cleared here, so it stays true whatever the
        // outcome.
        interactor.cancelRideInProgress = true
        val result = interactor.rideInfoManager.cancelRideRequest(cancelReasonId, cancelReason)
        catchConnectionError(
            catchUnknownError(
                catchServerError(
                    then(result, WaitingResultHandler(interactor, 17)),
                    WaitingResultHandler(interactor, 18)
                ),
                WaitingResultHandler(interactor, 19)
            ),
            CallbackDispatcher(interactor, cancelReasonId, 16, cancelReason)
        )
    }
}
