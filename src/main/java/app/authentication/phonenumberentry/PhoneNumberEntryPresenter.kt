/*
 * Relays user actions from PhoneNumberEntryView to PhoneNumberEntryInteractor, and interactor
 * results back to the view. Every call is null-safe, so the call does nothing while either side is
 * unbound.
 */
package app.authentication.phonenumberentry

import cab.tallano.passenger.PassengerStringResources
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.authentication.units.loginByOTP.phoneNumberEntry.PhoneNumberEntryView

class PhoneNumberEntryPresenter : BasePresenter<PhoneNumberEntryView, PhoneNumberEntryInteractor>() {
    /**
     * The unit's data, which the view reads when it is bound again: the interactor outlives a
     * recreated view and keeps the number typed so far.
     */
    val dataManager: PhoneNumberEntryInteractor?
        get() = interactor

    fun onInitialize(userPhoneNumber: String?) {
        view?.initView(userPhoneNumber)
    }

    fun onActivityHasParent() {
        view?.showBackBtn()
    }

    fun onBackPressed() {
        interactor?.navigateBack()
    }

    fun otpRequestStart() {
        view?.showLoading()
    }

    fun otpRequestFinish() {
        view?.hideLoading()
    }

    fun phoneNumberInvalid() {
        view?.phoneNumberError(PassengerStringResources.signup_revamp_wrongPhoneNumber)
    }

    fun phoneNumberValid() {
        view?.enableSendButton()
    }

    /**
     * Unlike phoneNumberInvalid, this disables sending and clears the error instead of showing
     * one.
     */
    fun phoneNumberLengthError() {
        view?.disableSendButton()
        view?.hidePhoneNumberError()
    }

    /**
     * The keyboard is hidden and the confirm action runs only while a view is attached.
     */
    fun onSendPhoneNumberClicked() {
        view?.let { view ->
            view.hideSoftKeyboard()
            interactor?.confirmBtnClicked()
        }
    }

    /**
     * Each edit stores the whole text on the interactor, replacing the previous value.
     */
    fun onPhoneChange(text: String) {
        interactor?.phoneNumber = text
    }

    fun onErrorTooManyRequest(message: String?) {
        view?.showErrorTooManyRequest(message)
    }

    fun onTermsAndConditionsClicked() {
        interactor?.proceedTermsAndConditions()
    }

    fun onPrivacyPolicyClicked() {
        interactor?.proceedPrivacyPolicy()
    }

    fun onChangeLanguageClicked() {
        interactor?.onChangeLanguageClicked()
    }

    /**
     * A null or empty message falls back to the general error text.
     */
    fun otpResponseError(message: String? = null) {
        if (!message.isNullOrEmpty()) {
            view?.showErrorMessage(message)
        } else {
            view?.showGeneralErrorMessage()
        }
    }
}
