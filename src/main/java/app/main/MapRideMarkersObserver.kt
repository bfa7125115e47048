/*
 * Forwards each map ride marker state to the presenter, collecting only under repeatOnLifecycle at
 * RESUMED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal class MapRideMarkersObserver(private val interactor: MainInteractor) {

    suspend fun observeMapRideMarkers() {
        interactor.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // onEach does the update and the argument-less collect only drives the flow; a null
            // presenter drops that state.
            interactor.mapRideMarkerManager.mapRideMarkerState()
                .onEach { interactor.presenter?.updateMapRideMarkers(it) }
                .collect()
        }
    }
}
