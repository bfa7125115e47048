package ride.waiting

import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

/**
 * Cancels the in-progress ride request via [RideWaitingInteractor.rideInfoManager]
 * and routes the result to the success, server error, unknown error and connection error handlers.
 */
class CancelRideRequestSubscriber(
    private val interactor: RideWaitingInteractor,
    private val reasonId: Int?,
    private val reasonText: String?,
) {
    suspend operator fun invoke() {
        // Set before the request and not reset here, so it stays true even if cancellation fails.
        interactor.cancelRideInProgress = true
        // Only the connection-error handler is given the reason id and text, so it can repeat the
        // same request.
        interactor.rideInfoManager.cancelRideRequest(
            reasonId,
            reasonText
        ).then(
            RideCancellationResultHandler(interactor)
        ).catchServerError(
            CancelRideRequestFailCaseHandler(interactor)
        ).catchUnknownError(
            CancelRideRequestErrorCaseHandler(interactor)
        ).catchConnectionError(
            CancelRideRequestNetworkCaseHandler(
                interactor,
                reasonId,
                reasonText
            )
        )
    }
}
