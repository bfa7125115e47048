/*
 * Starts a ride request only when a destination is selected and a parent interactor exists;
 * otherwise it does nothing.
 */
package app.cab

import app.buzzing.RequestState
import result.catch
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then

internal class SubscribeRideRequestCoroutine(private val interactor: CabServiceTypeInteractor) {

    suspend operator fun invoke() {
        if (interactor.rideStatusManager.isDestinationSelected && interactor.parentInteractor != null) {
            // Back is disabled and the state set to Requesting before the request starts; each
            // outcome goes to its own interactor callback, with the general catch chained after
            // the server, connection and unknown error handlers.
            interactor.backEnabled = false
            interactor.presenter?.onRideRequestStateChanged(true)
            interactor.rideStatusManager.onRideRequesting(RequestState.Requesting)
            interactor.rideInfoManager.requestRide()
                .then(interactor::onRequestRideSucceed)
                .catchServerError(interactor::onRequestRideServerError)
                .catchConnectionError(interactor::onRequestRideConnectionError)
                .catchUnknownError(interactor::onRequestRideUnknownError)
                .catch(interactor::onRequestRideError)
        }
    }
}
