/*
 * Routes map vehicle output to handleMapVehicles, collecting under repeatOnLifecycle at STARTED.
 */
package app.main

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle
import kotlinx.coroutines.rx2.asFlow

internal class MapVehiclesIconObserver(private val interactor: MainInteractor) {

    suspend fun observeMapVehiclesIcon() {
        interactor.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // asFlow turns the Rx2 output into a Flow so this coroutine can collect it.
            interactor.mapVehiclesManager.output().asFlow().collect { interactor.handleMapVehicles(it) }
        }
    }
}
