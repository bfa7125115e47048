/*
 * Passes user actions from the passkey view to the interactor and pushes loading and error state
 * from the interactor back to the view. Any call does nothing while its interactor or view is
 * null.
 */
package affect

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import cab.tallano.passenger.passkey.impl.units.createPasskey.CreatePasskeyView

class CreatePasskeyPresenter : BasePresenter<CreatePasskeyView, CreatePasskeyInteractor>() {
    fun onLearnMore() {
        interactor?.onPasskeyLearnMore()
    }

    fun onBackPressed() {
        interactor?.navigateUp()
    }

    fun loading(loading: Boolean) {
        view?.loading(loading)
    }

    fun createPasskeyClicked() {
        interactor?.createPasskeyClicked()
    }

    fun setCreatePasskeyErrorState(state: CreatePasskeyErrorType) {
        view?.onCreatePassKeyError(state)
    }

    fun retrySkipClicked() {
        interactor?.retrySkippedClicked()
    }

    fun retryClicked() {
        interactor?.retryClicked()
    }
}
