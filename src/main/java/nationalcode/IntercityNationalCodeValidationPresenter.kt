package nationalcode

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.cab.units.intercity.IntercityNationalCodeUiState
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationInteractor
import cab.tallano.cab.units.intercity.IntercityNationalCodeValidationView

/**
 * The intercity national code page: the typed code and the taps go to the interactor, its state and
 * the server's answers to the view.
 */
class IntercityNationalCodeValidationPresenter :
    BasePresenter<IntercityNationalCodeValidationView?, IntercityNationalCodeValidationInteractor?>() {

    fun onNationalCodeChanged(code: String) {
        interactor?.onNationalCodeChanged(code)
    }

    fun onNationalCodeContinued() {
        interactor?.onContinueClicked()
    }

    fun onBackClicked() {
        interactor?.onCloseClicked()
    }

    fun updateState(state: IntercityNationalCodeUiState) {
        view?.updateState(state)
    }

    fun showNationalCodeDoesNotBelongToPhoneNumberError() {
        view?.onNationalCodeDoesNotBelongToPhoneNumber()
    }

    fun showError(messageResId: Int) {
        view?.showError(messageResId)
    }
}
