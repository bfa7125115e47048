/*
 * A passive presenter between RecoverAccountView and the interactor. User events go to the
 * interactor, and the interactor's results become view calls. Every view call is a safe call, so
 * nothing happens while no view is attached. startRecoverAccount and finishRecoverAccount work as
 * a pair that toggles the loading indicator and the Continue button.
 */
package app.auth.recover

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.authentication.units.recover.RecoverAccountView

class RecoverAccountPresenter : BasePresenter<RecoverAccountView, RecoverAccountInteractor>() {

    fun emailChanged(email: String) {
        // The assignment triggers the interactor's validating setter, which calls back
        // onEmailValid or onEmailInvalid.
        interactor?.email = email
    }

    fun onBackClicked() {
        interactor?.pressBack()
    }

    fun onContinueClicked() {
        interactor?.confirmRecoverAccount()
    }

    fun startRecoverAccount() {
        view?.run {
            showLoading()
            disableContinueBtn()
        }
    }

    fun recoverState(email: String?, phoneNumber: String) {
        view?.recoverState(email, phoneNumber)
    }

    fun loginState(email: String?, phoneNumber: String) {
        view?.loginState(email, phoneNumber)
    }

    fun finishRecoverAccount() {
        view?.run {
            hideLoading()
            enableContinueBtn()
        }
    }

    fun onEmailValid() {
        view?.enableContinueBtn()
    }

    fun onEmailInvalid() {
        view?.disableContinueBtn()
    }

    fun showEmailRegisteredDialog() {
        view?.showEmailRegisteredDialog()
    }

    fun showEmailNotVerifiedDialog() {
        view?.showEmailNotVerifiedDialog()
    }

    fun hideLoading() {
        view?.hideLoading()
    }

    fun serverError(message: String? = null) {
        // With no view, neither branch has any effect. The interactor always calls this without a
        // message, so it gets the general error. serverError("x") with a view attached shows "x".
        if (message == null || view == null)
            view?.showGeneralError()
        else
            view?.showError(message)
    }
}
