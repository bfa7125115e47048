/*
 * Forwards each point from the interactor's `draveDorManager` to the presenter so the map marker
 * moves, collecting while the lifecycle is at least CREATED.
 */
package changedestination

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

suspend fun CoroutineScope.observeDraveDor(interactor: ChangeDestinationInteractor) {
    interactor.repeatOnLifecycle(Lifecycle.State.CREATED) {
        interactor.draveDorManager.output().onEach {
            // A point that arrives while no presenter is attached is dropped.
            interactor.presenter?.handleDraveDor(it)
        }.launchIn(this@observeDraveDor)
    }
}
