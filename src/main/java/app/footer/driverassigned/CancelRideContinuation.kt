/*
 * Asks the ride info manager to cancel the ride with the given reason and tells the presenter
 * whether it worked. The failure arguments depend on the error kind.
 */
package app.footer.driverassigned

import result.ResultHandlers

internal suspend fun cancelRideContinuation(interactor: DriverAssignedFooterInteractor, cancelReason: Int?, cancelReasonString: String?) {
    ResultHandlers.catchUnknownError(
        ResultHandlers.catchConnectionError(
            ResultHandlers.catchServerError(
                ResultHandlers.then(
                    interactor.rideInfoManager.cancelRide(
                        cancelReason,
                        cancelReasonString
                    )
                ) {
                    interactor.presenter?.onRideCanceled()
                }
            ) {
                interactor.presenter?.onCancelRideFailed(it.serverMessage, null, null)
            }
        ) {
            // Connection failures pass the original reason code and text with no message; server
            // and unknown failures pass only a message.
            interactor.presenter?.onCancelRideFailed(
                null,
                cancelReason,
                cancelReasonString
            )
        }
    ) {
        interactor.presenter?.onCancelRideFailed(it.errorMessage, null, null)
    }
}
