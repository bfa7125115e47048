/*
 * Forwards each ride requesting state from the ride status manager to the presenter as a boolean,
 * suspending in observe for as long as the flow keeps emitting.
 */
package app.mainheader

import app.buzzing.RequestState
import kotlinx.coroutines.flow.FlowCollector

class RideRequestingObserver(
    private val interactor: MainHeaderInteractor,
) {
    suspend fun observe() {
        interactor.rideStatusManager.rideRequestingFlow
            .collect(RideRequestStateCollector(interactor))
    }

    class RideRequestStateCollector(
        private val interactor: MainHeaderInteractor,
    ) : FlowCollector<RequestState> {
        override suspend fun emit(value: RequestState) {
            // Requesting maps to true and Idle to false.
            when (value) {
                RequestState.Requesting -> {
                    // With no presenter attached, the safe call drops this state change; the
                    // collector keeps no copy to deliver later.
                    interactor.presenter?.onRideRequestStateChanged(true)
                }

                RequestState.Idle -> {
                    interactor.presenter?.onRideRequestStateChanged(false)
                }
            }
        }
    }
}
