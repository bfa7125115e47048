/*
 * Each method passes one page action straight to the interactor under its own name, and the safe
 * call drops the action without notice while no interactor is attached.
 */
package passkey.management

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.passkey.impl.units.passkeyManagement.PasskeyManagementView

/** Forwards the passkey management page's clicks to its interactor. */
class PasskeyManagementPresenter : BasePresenter<PasskeyManagementView, PasskeyManagementInteractor>() {
    fun onBackPressed() {
        interactor?.onBackPressed()
    }

    fun onLearnMore() {
        interactor?.onPasskeyLearnMore()
    }

    fun clickOnRevokePasskey() {
        interactor?.passkeyRevokeClicked()
    }

    fun requestDeactivatePasskey() {
        interactor?.requestDeactivatePasskey()
    }

    fun skipRevokePasskeyClicked() {
        interactor?.skipRevokePasskeyClicked()
    }
}
