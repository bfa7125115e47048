/*
 * Passes each map ride waiting state to the presenter, collecting under repeatOnLifecycle at
 * STARTED; a null presenter skips it.
 */
package app.main

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle

internal class MapRideWaitingObserver(private val interactor: MainInteractor) {

    suspend fun observeMapRideWaiting() {
        interactor.repeatOnLifecycle(Lifecycle.State.STARTED) {
            interactor.mapRideWaiting.waitingState().collect { interactor.presenter?.updateMapRideWaitingState(it) }
        }
    }
}
