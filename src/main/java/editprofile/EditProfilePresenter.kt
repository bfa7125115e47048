/*
 * Relays user actions on the edit-profile screen to the interactor and turns interactor results
 * into view updates. Field edits are written straight into interactor properties (name, address,
 * birthday, gender), and button clicks become interactor requests. The "Ready" methods fill the
 * fields with initial values, while start/finished pairs bracket the loading state around a
 * profile update and an email resend. Every call goes through nullable view and interactor
 * references, so when either is absent the call does nothing.
 */
package editprofile

import app.banning.dialog.DateFormatHelper
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.passenger.R
import cab.tallano.cab.side.units.profile.editProfile.EditProfileView
import cab.tallano.passenger.user.api.model.Gender

class EditProfilePresenter: BasePresenter<EditProfileView, EditProfileInteractor>() {

    fun confirmChangeCellphone() {
        interactor?.confirmChangeCellphone()
    }

    fun onBackClicked() {
        interactor?.onBackClick()
    }

    fun onSaveClicked() {
        interactor?.requestUpdateProfile()
    }

    fun onNameChanged() {
        view?.removeNameError()
    }

    fun editEmailClicked() {
        interactor?.editEmailClicked()
    }

    fun birthdayClicked() {
        interactor?.birthdayClick()
    }

    /**
     * Takes the same interactor path as confirmChangeCellphone.
     */
    fun editPhoneNumberClicked() {
        confirmChangeCellphone()
    }

    fun onResendEmailClicked() {
        interactor?.resendRegisterEmail()
    }

    fun genderClick() {
        interactor?.genderClick()
    }

    fun nameEmptyError() {
        view?.showNameError(R.string.name_length_error)
    }

    /**
     * Puts the save button and text fields into their loading state and hides the soft keyboard
     * before the update runs; updateProfileFinished ends that loading state.
     */
    fun updateProfileStart() {
        view?.showLoadingOnSaveButtonAndEditTexts()
        view?.hideSoftKeyboard()
    }

    fun updateProfileFinished() {
        view?.stopLoadingOnSaveButtonAndEditTexts()
    }

    /**
     * The save button stays disabled after a successful save until onProfileDataChanged enables it
     * again.
     */
    fun onUpdateProfileSuccessful() {
        view?.showUpdateProfileSuccessMessage()
        view?.disableSaveButton()
    }

    /**
     * A non-null message is shown as is, and a null one falls through to the general error; for
     * example, serverError() with no argument shows the general error.
     */
    fun serverError(errorMessage: String? = null) {
        errorMessage?.let { view?.showError(it) } ?: view?.showGeneralError()
    }

    /**
     * Edited values are stored on the interactor, not kept in the presenter.
     */
    fun nameChanged(name: String) {
        interactor?.name = name
    }

    fun onPause() {
        getView()?.hideKeyboard()
    }

    fun addressChange(address: String) {
        interactor?.address = address
    }

    fun birthdayChanged(birthday: String) {
        interactor?.birthday = birthday
    }

    fun resendEmailStart() {
        getView()?.resendEmailLoadingStart()
    }

    fun resendEmailFinished() {
        getView()?.resendEmailLoadingFinished()
    }

    fun onProfileDataNotChanged() {
        view?.disableSaveButton()
    }

    fun onProfileDataChanged() {
        view?.enableSaveButton()
    }

    fun onNameReady(name: String) {
        view?.initProfileName(name)
    }

    fun onEmailReady(email: String) {
        view?.initEmail(email)
    }

    fun onAddressReady(address: String) {
        view?.initAddress(address)
    }

    fun onPhoneNumberReady(phoneNumber: String) {
        view?.initPhoneNumber(phoneNumber)
    }

    /**
     * Only the Male and Female values map to a label; null or any other value leaves the gender
     * field untouched.
     */
    fun onGenderReady(gender: Int?) {
        view?.run {
            when (gender) {
                Gender.Male.value -> initGender(getString(R.string.gender_male))
                Gender.Female.value -> initGender(getString(R.string.gender_female))
            }
        }
    }
    fun onGenderClick(gender:Int?){
        view?.showGenderDialog(gender)
    }
    fun updateGender(gender: Int) {
        interactor?.gender = gender
    }

    /**
     * Converts the date to the simple format, then swaps the numeric month for its name using the
     * view's context, which is passed here without a null check.
     */
    fun onBirthdayReady(birthday: String) {
        view?.run {
            val newDate = DateFormatHelper.convertToSimpleFormat(birthday)
            setBirthdayText(DateFormatHelper.replaceNumericMonthWithNameOfMonth(newDate, context))
        }
    }

    /**
     * Updates the text only when the view has a context; the qualified getView call reaches the
     * presenter's view rather than any getView member of the run receiver.
     */
    fun onBirthdayChanged(birthday: String) {
        view?.run {
            context?.let { _context ->
                val outputDate = DateFormatHelper.convertToSimpleFormat(birthday)
                this@EditProfilePresenter.getView()?.setBirthdayText(DateFormatHelper.replaceNumericMonthWithNameOfMonth(outputDate, _context))
            }
        }
    }


    /**
     * Hides the keyboard before showing the date dialog.
     */
    fun onBirthdayClicked() {
        view?.hideKeyboard()
        view?.showBirthdayDialog()
    }

    fun onSendEmailSuccess(email: String) {
        getView()?.showVerificationEmailSentMessage(email)
        getView()?.removeEmailError()
    }

    /**
     * A null message is dropped silently, unlike serverError, which falls back to the general
     * error.
     */
    fun showErrorPhoneNumberUpdate(errorMessage: String?) {
        errorMessage ?: return
        getView()?.showError(errorMessage)
    }

    fun showSuccessPhoneNumberChange() {
        getView()?.showSuccessPhoneNumberChange()
    }
}
