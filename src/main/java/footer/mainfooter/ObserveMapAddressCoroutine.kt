/*
 * While the interactor is RESUMED, each address that mapAddressManager emits goes to the presenter
 * as a non-favorite, together with the current origin-selected and idle flags.
 */
package footer.mainfooter

import androidx.lifecycle.Lifecycle
import cab.tallano.arch.protocol.repeatOnLifecycle

class ObserveMapAddressCoroutine(private val interactor: MainFooterInteractor) {

    suspend fun observeMapAddress() {
        interactor.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            interactor.mapAddressManager.address.collect { address ->
                interactor.presenter?.setAddress(
                    address,
                    false,
                    interactor.isOriginSelectedState(),
                    interactor.isIdleState(),
                    interactor.mapAddressManager.isReverseAddressDisabledForOriginSelection
                )
            }
        }
    }
}
