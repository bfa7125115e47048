/*
 * Runs an edit-profile form. It loads the stored profile into two copies: one kept as the
 * baseline, and one that the field setters edit. After each edit it tells the presenter whether
 * the two copies still differ. Saving checks the name, converts the birthday on a copy and sends
 * it in a coroutine kept in updateJob; on success the edited copy becomes the new baseline.
 * Results from the edit-email and phone-verification screens come back through the current
 * back-stack entry's saved state. onUnitCreated must run before the setters matter, because both
 * copies are null until then and edits never reach the profile.
 */
package editprofile

import profile.ProfileDataManager
import app.profile2.UserProfile2
import datepicker.DatePickerHelper
import app.banning.dialog.DateFormatHelper
import app.base.FeatureComponentProvider
import app.deleteaccount.di.DeleteAccountComponent
import app.nointernet2.NoInternetNavigator
import analytics.AnalyticsReporter
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import illustration.reportScreenNameToFirebaseAndWebEngage
import locale.LocaleManager
import passenger.api.UserBadgeService
import result.catchConnectionError
import result.catchServerError
import result.catchUnknownError
import result.then
import jalali.JalaliDateHelper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditProfileInteractor : BaseInteractor<EditProfileRouter, EditProfilePresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var editProfileReportHelper: ProfileAnalyticsReporter

    @Inject
    lateinit var localeManager: LocaleManager

    @Inject
    lateinit var profileDataLayer: UserBadgeService

    @Inject
    lateinit var profileDataManager: ProfileDataManager

    var name: String? = null
        set(value) {
            field = value
            presenter?.onNameChanged()

            // The profile copy gets the trimmed text while the backing field keeps the raw input;
            // for example "  abc " is stored in the profile as "abc".
            editedProfile?.name = value?.trim().toString()
            notifyProfileDataChanged(null)
        }

    /**
     * Unlike the name and address setters, this one repeats the comparison inline so it can pass
     * the new value to onEmailReady only when the profile now differs from the baseline.
     */
    var email: String? = null
        set(value) {
            field = value
            editedProfile?.email = value

            if (editedProfile == originalProfile) {
                presenter?.onProfileDataNotChanged()
            } else {
                presenter?.onProfileDataChanged()
                value?.let {
                    presenter?.onEmailReady(it)
                }
            }
        }
    var address: String? = null
        set(value) {
            field = value
            editedProfile?.address = value
            notifyProfileDataChanged(null)
        }

    var gender: Int? = null
        set(value) {
            field = value
            editedProfile?.gender = value

            // onGenderReady runs on every assignment, null included, before the changed or
            // unchanged state is reported.
            presenter?.onGenderReady(field)
            notifyProfileDataChanged(null)
        }

    /**
     * Under the Persian locale this holds the Jalali form that onUnitCreated shows and
     * requestUpdateProfile converts back.
     */
    var birthday: String? = null
        set(value) {
            field = value
            editedProfile?.birthDate = value

            if (editedProfile == originalProfile) {
                presenter?.onProfileDataNotChanged()
            } else {
                presenter?.onProfileDataChanged()
                value?.let {
                    presenter?.onBirthdayChanged(it)
                }
            }
        }

    /**
     * Shared by save and resend-email, so starting either one cancels the other if it is still
     * active.
     */
    private var updateJob: Job? = null
    /**
     * The baseline for change detection; it is replaced only after a successful save.
     */
    private var originalProfile: UserProfile2? = null
    private var editedProfile: UserProfile2? = null
    /**
     * Set to true by the phone-verification success observer and handed to the opener in
     * onDestroy.
     */
    private var cellphoneChangeResult = false
    /**
     * The cellphone result is written only when the unit was opened with DELETE_ACCOUNT_KEY.
     */
    override fun onDestroy() {
        arguments?.let {
            if (it.containsKey("DELETE_ACCOUNT_KEY")) {
                navigationController?.currentBackStackEntry?.savedStateHandle?.set(CHANGE_CELLPHONE_RESULT_KEY, cellphoneChangeResult)
            }
        }
        super.onDestroy()
        // Stops any save or resend that is still running once the unit is gone.
        cancelUpdateJob()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()

        ((activity.application as FeatureComponentProvider).sideComponent() as DeleteAccountComponent?)?.inject(this)

        router?.navigationController = controller?.overtheMapNavigationController

        // The baseline drops photoUrl and the edited copy is cloned from it, so the two start out
        // equal and the photo never counts as a change or goes into the save request.
        originalProfile = profileDataManager.profile?.copy(photoUrl = null)
        editedProfile = originalProfile?.copy()

        originalProfile?.name?.let {
            presenter?.onNameReady(it)
        }

        originalProfile?.phoneNumber?.let {
            presenter?.onPhoneNumberReady(it)
        }

        originalProfile?.email?.let {
            // An empty email is not sent to the presenter; the same holds for the address below.
            if (it.isNotEmpty()) {
                presenter?.onEmailReady(it)
            }
        }

        originalProfile?.getSafeAddress()?.let {
            if (it.isNotEmpty()) {
                presenter?.onAddressReady(it)
            }
        }

        originalProfile?.gender?.let {
            presenter?.onGenderReady(it)
        }

        originalProfile?.birthDate?.let {
            // the Persian locale shows the birthday in the Jalali calendar
            val birthDate = if (localeManager.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) JalaliDateHelper.getDatePickerJalaliDate(it) else it
            presenter?.onBirthdayReady(birthDate!!)
        }

        // When opened with DELETE_ACCOUNT_KEY, the form asks the presenter to confirm a cellphone
        // change straight away.
        if (arguments?.containsKey("DELETE_ACCOUNT_KEY") == true)
            presenter?.confirmChangeCellphone()

        // The edit-email page writes its result into this entry before it closes; observed with each
        // new view of the form. A new email goes through the `email` setter, which updates the
        // change state; a refusal shows the server's message.
        controller?.let { ctrl ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
                "EDIT_EMAIL_RESULT_SUCCESS_KEY"
            )
                ?.observe(ctrl.viewLifecycleOwner) { newEmail ->
                    email = newEmail
                }
        }
        // A refusal from the edit-email page is passed on as it stands.
        controller?.let { ctrl ->
            navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
                "EDIT_EMAIL_RESULT_FAILED_KEY"
            )
                ?.observe(ctrl.viewLifecycleOwner) { message ->
                    presenter?.serverError(message)
                }
        }

        analytics.reportScreenNameToFirebaseAndWebEngage(activity, "Profile Screen")
    }

    override fun onUnitPause() {
        super.onUnitPause()
        presenter?.onPause()
    }

    /**
     * Acts only on an active job; a finished job stays referenced, and cancelling it would have no
     * effect.
     */
    private fun cancelUpdateJob() {
        if (updateJob?.isActive == true) {
            updateJob?.cancel()
            updateJob = null
        }
    }

    /**
     * The callback runs only when the copies differ; every caller in this class passes null.
     */
    private fun notifyProfileDataChanged(callback: (() -> Unit)?) {
        if (editedProfile == originalProfile)
            presenter?.onProfileDataNotChanged()
        else {
            presenter?.onProfileDataChanged()
            callback?.invoke()
        }
    }

    fun birthdayClick() {
        presenter?.onBirthdayClicked()
    }

    /**
     * Shows the server's message whenever it is non-empty, whether or not the status is 429, and
     * the generic error otherwise.
     */
    private fun handleServerError(e: NetworkErrorException.ServerErrorException) {
        if (e.errorModel?.status == 429 && !e.errorModel?.data?.message.isNullOrEmpty()) {
            presenter?.serverError(e.errorModel?.data?.message)
        } else
            if (!e.errorModel?.data?.message.isNullOrEmpty())
                presenter?.serverError(e.errorModel?.data?.message)
            else
                presenter?.serverError()
    }

    /**
     * Does nothing when the baseline has no phone number. Each call navigates and then adds a new
     * pair of observers on the result keys. Their initial value is null, so nothing happens until
     * a result is written.
     */
    fun confirmChangeCellphone() {
        originalProfile?.phoneNumber?.let {
            router?.navigateToPhoneNumberVerificationController(it)
            controller?.let { ctrl ->
                navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>(
                    "SHOW_SUCCESS_CHANGE_PHONE_KEY", null
                )
                    ?.observe(ctrl.viewLifecycleOwner) { result ->
                        if (result == true) cellphoneChangeResult = true
                    }
                // A failed phone change shows the generic error instead of a server message.
                navigationController?.currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean?>(
                    "SHOW_FAIL_CHANGE_PHONE_KEY", null
                )
                    ?.observe(ctrl.viewLifecycleOwner) { result ->
                        if (result == true) presenter?.serverError()
                    }
            }
        }
    }

    fun editEmailClicked() {
        router?.navigateToEditEmail()
    }

    fun genderClick() {
        // Passes the gender currently being edited, not the saved one, so the picker opens on the
        // latest choice.
        presenter?.onGenderClick(editedProfile?.gender)
    }

    fun onBackClick() {
        router?.navigateBack(activity)
    }

    fun requestUpdateProfile() {
        cancelUpdateJob()

        val name = editedProfile?.name?.trim()
        // Internal spaces are removed before the length check, so "a b" (2 characters) is rejected
        // and "a bc" (3 characters) passes.
        if (name.isNullOrEmpty() || name.trim().isEmpty() || name.trim().replace(" ", "").length <= 2) {
            presenter?.nameEmptyError()
            return
        }
        editedProfile?.let {
            presenter?.updateProfileStart()
            // The conversions work on a copy, so editedProfile keeps its displayed form and still
            // compares correctly against the baseline.
            val profileRequestModel =
                it.copy()

            // Under the Persian locale the birthday is held in its Jalali form, so it is turned back
            // to Gregorian for the request only.
            if (localeManager.getSavedLocale() == LocaleManager.LOCALE_PERSIAN) {
                // A missing birthday is passed as an empty string.
                profileRequestModel.birthDate = DatePickerHelper.getDatePickerGregorianDate(profileRequestModel.birthDate ?: "")
            }
            // If formatting returns null or empty, the request falls back to the unconverted
            // birthday from editedProfile.
            profileRequestModel.birthDate = DateFormatHelper.convertToSimpleFormat(profileRequestModel.birthDate)
            if (profileRequestModel.birthDate.isNullOrEmpty()) {
                profileRequestModel.birthDate = it.birthDate
            }

            // Exactly one of the chained handlers reports the outcome, and every path clears the
            // progress state.
            updateJob = viewModelScope.launch {
                profileDataManager.editProfile(profileRequestModel)
                    .then { onUpdateProfileSuccess() }
                    .catchServerError { onUpdateProfileServerError(it) }
                    .catchUnknownError { onUpdateProfileUnknownError(it) }
                    .catchConnectionError { onUpdateProfileConnectionError() }
            }
        }
    }

    /**
     * After a save the two copies compare equal again, so later edits are judged against what was
     * saved.
     */
    private fun onUpdateProfileSuccess() {
        editProfileReportHelper.reportSaveProfile()
        // update original data
        originalProfile = editedProfile?.copy()

        presenter?.updateProfileFinished()
        presenter?.onUpdateProfileSuccessful()

        editProfileReportHelper.reportUpdateProfile()
    }

    private fun onUpdateProfileServerError(e: NetworkErrorException.ServerErrorException) {
        presenter?.updateProfileFinished()

        editProfileReportHelper.reportSaveProfileError()
        handleServerError(e)
    }

    /**
     * Shows the error before clearing the progress state, the reverse of the other failure
     * handlers.
     */
    private fun onUpdateProfileUnknownError(e: NetworkErrorException.UnknownErrorException) {
        presenter?.serverError()
        presenter?.updateProfileFinished()
    }

    private fun onUpdateProfileConnectionError() {
        presenter?.updateProfileFinished()
        // The no-internet dialog gets requestUpdateProfile as its retry, which validates and sends
        // editedProfile again as it is at that moment.
        router?.let { NoInternetNavigator.navigateToNoInternetDialog(it, ::requestUpdateProfile) }
    }

    /**
     * Uses the badge service rather than ProfileDataManager and shares updateJob, so it cancels an
     * unfinished save.
     */
    fun resendRegisterEmail() {
        cancelUpdateJob()

        presenter?.resendEmailStart()
        updateJob = viewModelScope.launch {
            profileDataLayer.resendEmail()
                .then { resendEmailSuccess(originalProfile?.email) }
                .catchServerError { resendEmailServerError(it) }
                .catchUnknownError { resendEmailUnknownError() }
                .catchConnectionError { resendEmailConnectionError() }
        }
    }

    private fun resendEmailSuccess(message: String?) {
        presenter?.resendEmailFinished()

        // The success message is the baseline email, so nothing is shown when that email is null.
        message?.let { msg ->
            presenter?.onSendEmailSuccess(msg)
        }
    }

    private fun resendEmailServerError(e: NetworkErrorException.ServerErrorException) {
        presenter?.resendEmailFinished()
        handleServerError(e)
    }

    private fun resendEmailUnknownError() {
        presenter?.resendEmailFinished()
        presenter?.serverError()
    }

    private fun resendEmailConnectionError() {
        presenter?.resendEmailFinished()
        router?.let { NoInternetNavigator.navigateToNoInternetDialog(it) { resendRegisterEmail() } }
    }

    companion object {
        /**
         * The key under which onDestroy passes cellphoneChangeResult back to the screen that
         * opened this one.
         */
        const val CHANGE_CELLPHONE_RESULT_KEY = "CHANGE_CELLPHONE_RESULT_KEY"
    }
}
