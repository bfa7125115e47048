/*
 * Passes each address the map address manager emits to processAddress, collecting inside the
 * interactor's CREATED lifecycle repetition.
 */
package changedestination

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle

suspend fun observeMapAddressCoroutine(interactor: ChangeDestinationInteractor) {
    interactor.repeatOnLifecycle(Lifecycle.State.CREATED) {
        interactor.mapAddressManager.address.collect { interactor.processAddress(it) }
    }
}
