/*
 * Relays between screen and interactor. Clicks go to the interactor, and the interactor's outcomes
 * become view calls such as error dialogs and the loading indicator. Both references are nullable,
 * so a call made while either is absent does nothing.
 */
package login

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.passkey.impl.units.loginByPasskey.LoginByPasskeyView

class LoginByPasskeyPresenter : BasePresenter<LoginByPasskeyView, LoginByPasskeyInteractor>() {

    fun enableLoginByOTP() {
        view?.enableLoginByOTP()
    }

    fun initView(phoneNumber: String) {
        view?.initViews(phoneNumber)
    }

    fun loginByPasskeyClicked() {
        interactor?.loginByPasskeyClicked()
    }

    fun loginByOTPBTNClicked() {
        interactor?.loginByOTPBTNClicked()
    }

    fun editPhoneNumberClicked() {
        interactor?.editPhoneNumberClicked()
    }

    fun changeLocaleClicked() {
        interactor?.onChangeLanguageClicked()
    }

    fun closeLoginByPasskeyError() {
        view?.closeLoginByPasskeyErrorDialog()
    }

    fun onLoginByPasskeyError() = view?.showGeneralError()

    fun onErrorTooManyRequestInLoginVerify() {
        view?.showRateLimitError()
    }

    /**
     * Rate limits at login init and at login verify show the same error on the view.
     */
    fun onErrorTooManyRequestInLoginInit() {
        view?.showRateLimitError()
    }

    fun deviceNotSecure() = view?.deviceNotSecureError()

    fun requestLoginByPasskeyStart() {
        view?.loading(true)
    }

    fun requestLoginByPasskeyStop() {
        view?.loading(false)
    }
}
