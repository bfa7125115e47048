/*
 * Relays user actions from the view to the interactor, and interactor updates back to the view.
 * Both references are nullable and every call uses a safe call, so an action or update made while
 * the target is detached is silently dropped rather than failing.
 */
package torraNex

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.passkey.impl.data.model.CreatePasskeyErrorType
import cab.tallano.passenger.passkey.impl.units.torraNex.TorraNexView

class TorraNexPresenter : BasePresenter<TorraNexView?, TorraNexInteractor?>() {

  fun onIgnoreClicked() {
    interactor?.onIgnoreClicked()
  }

  fun onDismissSuccessfulResultClicked() {
    interactor?.onDismissSuccessfulResultClicked()
  }

  fun createPasskeyClicked() {
    interactor?.createPasskeyClicked()
  }

  fun loading(loading: Boolean) {
    view?.loading(loading)
  }

  fun onLearnMore() {
    interactor?.onPasskeyLearnMore()
  }

  fun onBackPressed() {
    interactor?.navigateUp()
  }

  fun cancel() {
    interactor?.onCancelClicked()
  }

  fun setCreatePasskeyErrorState(state: CreatePasskeyErrorType) {
    view?.onCreatePassKeyError(state)
  }

  fun onCreatePasskeySuccessfully() {
    view?.onCreatePasskeySuccessfully()
  }

}
