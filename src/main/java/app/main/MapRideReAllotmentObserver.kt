/*
 * Tells the map ride manager about ride re-allotments, collecting under repeatOnLifecycle at
 * STARTED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle

internal class MapRideReAllotmentObserver(private val interactor: MainInteractor) {

    suspend fun observeMapRideReAllotment() {
        interactor.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The emitted value is ignored; each emission only triggers onNewRideReAllotment.
            interactor.mapRideAdapter.rideReAllotmentFlow.collect { interactor.mapRideManager.onNewRideReAllotment() }
        }
    }
}
