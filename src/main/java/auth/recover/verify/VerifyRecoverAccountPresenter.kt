/*
 * Passes view input on to the interactor and interactor outcomes on to the view. Each call does
 * nothing while its target is null.
 */
package auth.recover.verify

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.authentication.units.recover.verify.VerifyRecoverAccountView

class VerifyRecoverAccountPresenter : BasePresenter<VerifyRecoverAccountView, VerifyRecoverAccountInteractor>() {
    fun onBackClicked() {
        interactor?.onBackClicked()
    }

    fun otpCodeChanged(otpCode: String) {
        interactor?.otpCode = otpCode
    }

    fun setEmail(email: String?) {
        view?.setEmail(email)
    }

    fun verifyOtpStart() {
        // The field stays disabled until verifyOtpFinished runs from a result branch.
        view?.disableCodeEditText()
    }

    fun verifyOtpFinished() {
        view?.enableCodeEditText()
    }

    fun invalidCodeError() {
        view?.showInvalidCodeError()
    }

    fun loginError() {
        view?.loginError()
    }

    fun onOtpChanged() {
        view?.hideOtpError()
    }

    fun serverError(message: String? = null) {
        // A non-null message is shown as given. Null, the interactor's only usage, shows the
        // general server error.
        message?.let { view?.showError(it) } ?: kotlin.run { view?.showGeneralServerError() }
    }
}
