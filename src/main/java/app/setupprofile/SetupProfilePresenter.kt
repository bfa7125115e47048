/*
 * Connects the setup profile view to its interactor. View input such as name, email, send, back
 * and recover is forwarded to the interactor. The interactor's results come back as calls that
 * show or hide errors, loading, dialogs and the continue button. Every call goes through the
 * nullable view or interactor, so nothing happens when that side is absent.
 */
package app.setupprofile

import cab.tallano.passenger.R
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BasePresenter
import cab.snapp.authentication.units.setupProfile.SetupProfileView

class SetupProfilePresenter : BasePresenter<SetupProfileView, SetupProfileInteractor>() {

    fun sendUserProfileData() {
        interactor?.sendUserProfileData()
    }

    fun sendProfileDataStart() {
        view?.hideSoftKeyboard()
        view?.showLoading()
    }

    fun sendProfileDataFinished() {
        view?.hideLoading()
    }

    fun setName(name: String?) {
        // Assigning the property runs the interactor's setter, which in turn calls back into
        // nameChanged and nameIsEmpty or nameIsNotEmpty.
        interactor?.enteredName = name
    }

    fun setEmail(email: String?) {
        interactor?.enteredEmail = email
    }

    fun recoverAccount() {
        interactor?.recoverAccount()
    }

    fun setEmailIsStatus(emailMandatory: Boolean) {
        if (emailMandatory) {
            view?.emailIsMandatory()
        } else {
            view?.emailIsOptional()
        }
    }

    fun onBackClicked() {
        interactor?.pressBack()
    }

    fun nameLengthError() {
        view?.nameLengthError()
    }

    fun nameIsEmpty() {
        view?.disableContinueButton()
    }

    fun nameIsNotEmpty() {
        view?.enableContinueButton()
    }

    fun nameChanged() {
        view?.hideNameError()
    }

    fun emailInvalidState() {
        view?.emailInvalidError()
    }

    fun emailIsNullOrEmpty() {
        view?.emailMandatoryError()
    }

    fun emailChanged() {
        view?.hideEmailError()
    }

    fun duplicateEmailServerError() {
        view?.showRecoverDialog()
    }

    fun tooManyRequestServerError() {
        // The message is loaded through the view's context, so a null string is passed when the
        // view or its context is missing.
        view?.showServerError(view?.context?.getString(R.string.signup_revamp_max_secure_sign_up_content))
    }

    fun serverError(message: String? = null) {
        // Only a null message, the default used by the interactor's calls, reaches
        // showGeneralError.
        message?.run {}
            ?: run {
                view?.showGeneralError()
            }
    }
}
