/*
 * Edit-profile screen view that sends taps and text edits to the presenter, and offers methods the
 * presenter calls to fill fields, toggle a loading state, show errors, show snackbars and open the
 * birthday and gender pickers. Every widget is reached through the nullable binding, so calls made
 * before bind or after unBind do nothing. Edits and picker results go through ViewCallback,
 * created with this view and a fixed integer for each source. Each picker dialog is kept in a
 * field so that opening it again hides the previous one first.
 */
package cab.tallano.cab.side.units.profile.editProfile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.binding.EditProfileViewBinding
import app.banning.dialog.ProfileDialogs
import editprofile.EditProfilePresenter
import app.ui.extensions.afterTextChanged
import editprofile.ViewCallback
import app.ui.extensions.getString
import app.ui.extensions.hideSoftKeyboard
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.snackbar.TallanoSnackbar

class EditProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<EditProfilePresenter, EditProfileViewBinding> {

    /**
     * Set through setPresenter. Every listener calls it with a safe call, so taps made while it is
     * null are dropped.
     */
    internal var presenter: EditProfilePresenter? = null
    private var binding: EditProfileViewBinding? = null

    /**
     * These hold the most recently opened dialog of each kind, so the show methods can hide it
     * before opening another.
     */
    private var genderDialog: TallanoDialog2? = null
    private var birthdayDialog: TallanoDialog2? = null

    fun disableSaveButton() {
        binding?.profileSaveButton?.setEnabled(false)
    }

    fun enableSaveButton() {
        binding?.profileSaveButton?.setEnabled(true)
    }

    /**
     * Covers the save button and every edit text. The loading start and stop methods use it to
     * lock and unlock the form as a whole.
     */
    private fun setInputsEnabled(enable: Boolean) {
        binding?.profileSaveButton?.setEnabled(enable)
        binding?.profileEmailEditText?.setEnabled(enable)
        binding?.profileAddressEditText?.setEnabled(enable)
        binding?.profileBirthdayEditText?.setEnabled(enable)
        binding?.profileGenderEditText?.setEnabled(enable)
        binding?.profilePhoneEditText?.setEnabled(enable)
        binding?.profileGenderEditText?.setEnabled(enable)
        binding?.profileNameEditText?.setEnabled(enable)
    }

    /**
     * Must run before the init and show methods have any effect on screen, since they all write
     * through the binding stored here.
     */
    override fun bind(binding: EditProfileViewBinding?) {
        this.binding = binding
        binding?.profileSaveButton?.setOnClickListener { presenter?.onSaveClicked() }
        this.binding?.profileEmailRetryButton?.setOnClickListener { presenter?.onResendEmailClicked() }
        // Birthday, gender, email and phone are not typed into directly. Tapping them calls the
        // presenter, which can then open a picker or another screen.
        this.binding?.profileBirthdayEditText?.setOnClickListener { presenter?.birthdayClicked() }
        this.binding?.profileGenderEditText?.setOnClickListener { presenter?.genderClick() }
        this.binding?.profileEmailEditText?.setOnClickListener { presenter?.editEmailClicked() }
        this.binding?.profilePhoneEditText?.setOnClickListener { presenter?.editPhoneNumberClicked() }
        this.binding?.profileViewToolbar?.setNavigationIcon(DrawableResources.uikit_ic_arrow_back_24)
        this.binding?.profileViewToolbar?.setNavigationOnClickListener { presenter?.onBackClicked() }

        // Only name and address report typed text. Their changes reach ViewCallback with the
        // integers 0 and 2, while the birthday and gender dialogs use 1 and 3.
        this.binding?.profileNameEditText?.afterTextChanged {
            ViewCallback(this, 0)(it)
        }
        this.binding?.profileAddressEditText?.afterTextChanged {
            ViewCallback(this, 2)(it)
        }
    }

    /**
     * Only the reference is cleared. After this, every method that goes through the binding does
     * nothing.
     */
    override fun unBind() {
        binding = null
    }

    fun hideKeyboard() {
        hideSoftKeyboard()
    }

    private fun showSnackbar(message: String) {
        if (context == null) return
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .show()
    }

    fun initAddress(text: String) {
        binding?.profileAddressEditText?.setText(text)
    }

    fun initEmail(text: String) {
        binding?.profileEmailEditText?.setText(text)
    }

    fun initGender(text: String) {
        binding?.profileGenderEditText?.setText(text)

    }

    fun initPhoneNumber(phoenNumber: String) {
        // Left-to-right mark keeps the number's direction in right-to-left layouts
        binding?.profilePhoneEditText?.setText("\u200E$phoenNumber")
    }

    fun initProfileName(text: String) {
        binding?.profileNameEditText?.setText(text)
    }

    /**
     * Shows a long-duration success snackbar at the top with an info icon. The three success
     * messages below all use it.
     */
    private fun showSnackbarWithAction(title: String) {
        TallanoSnackbar.make(this, title, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.profile_snackbar_phone_number_update_action_button) {
            }.show()
    }

    /**
     * Clearing both the error text and the enabled flag hides the message and also the space
     * reserved for it.
     */
    fun removeEmailError() {
        binding?.profileEmailEditTextLayout?.setErrorEnabled(false)
        binding?.profileEmailEditTextLayout?.setError(null)
    }

    fun removeNameError() {
        binding?.profileNameEditTextLayout?.setError(null)
        binding?.profileNameEditTextLayout?.setErrorEnabled(false)
    }

    fun resendEmailLoadingFinished() {
        binding?.profileEmailRetryButton?.stopAnimating()
    }

    fun resendEmailLoadingStart() {
        binding?.profileEmailRetryButton?.startAnimating()
    }

    fun setBirthdayText(date: String?) {
        binding?.profileBirthdayEditText?.setText(date)
    }

    fun showBirthdayDialog() {
        // The old dialog is hidden and the field is cleared first. If there is no context, the
        // early return leaves the field null and no dialog is shown.
        birthdayDialog?.hide()
        birthdayDialog = null
        ProfileDialogs().showBirthdayDialog(context ?: return, ViewCallback(this, 1)).also {
            birthdayDialog = it
        }
    }

    fun showError(message: String) {
        showSnackbar(message)
    }

    fun showGenderDialog(genderIndex: Int?) {
        genderDialog?.hide()
        genderDialog = null
        // A null index reaches the dialog as -1.
        ProfileDialogs().showGenderDialog(context ?: return, genderIndex ?: -1, ViewCallback(this, 3)).also {
            genderDialog = it
        }
    }

    fun showGeneralError() {
        showSnackbar(getString(StringResources.general_server_error))
    }

    /**
     * Paired with stopLoadingOnSaveButtonAndEditTexts. The form stays disabled, with the save
     * button animating, until that method runs.
     */
    fun showLoadingOnSaveButtonAndEditTexts() {
        setInputsEnabled(false)
        binding?.profileSaveButton?.startAnimating()
    }

    fun showNameError(fullNameExplanationRes: Int) {
        binding?.profileNameEditTextLayout?.error = getString(fullNameExplanationRes, "")
        binding?.profileNameEditTextLayout?.setErrorEnabled(true)
    }

    fun showSuccessPhoneNumberChange() {
        showSnackbarWithAction(getString(StringResources.profile_snackbar_phone_number_update_title))
    }

    fun showUpdateProfileSuccessMessage() {
        showSnackbarWithAction(getString(StringResources.profile_updated, ""))
    }

    fun showVerificationEmailSentMessage(email: String) {
        // The fetched string is used as a format template, and the email fills its placeholder.
        val message =
            String.format(getString(StringResources.profile_snackbar_send_verification_email_title, ""), email)
        showSnackbarWithAction(message)
    }

    fun stopLoadingOnSaveButtonAndEditTexts() {
        setInputsEnabled(true)
        binding?.profileSaveButton?.stopAnimating()
    }

    override fun setPresenter(presenter: EditProfilePresenter?) {
        this.presenter = presenter
    }
}
