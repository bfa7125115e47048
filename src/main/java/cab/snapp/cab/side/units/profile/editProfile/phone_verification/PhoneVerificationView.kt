/*
 * Phone-verification dialog view with a phone-number field, an OTP pin field, an expiry timer text
 * and several buttons. bind copies each widget out of the binding into a nullable field and routes
 * five clicks to the presenter. Every other public method is a small show, hide, set or error call
 * that the presenter makes on those fields. Because each field is accessed with ?., any call made
 * before bind does nothing. bind does not wire text changes; the presenter supplies its own
 * watchers through setListeners.
 */
package cab.snapp.cab.side.units.profile.editProfile.phone_verification

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PhoneVerificationViewBinding
import app.resources16.AttrResources
import app.resources16.StringResources
import app.snackbar.TallanoSnackbar
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.showSoftKeyboard
import app.ui.extensions.visible
import cab.tallano.snappuikit.utils.getColorFromAttribute
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.imagebutton.TallanoImageButton
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText
import cab.tallano.snappuikit.textfield.SnappTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import phoneverification.PhoneVerificationListener

class PhoneVerificationView : ConstraintLayout, BaseViewWithBinding<PhoneVerificationListener, PhoneVerificationViewBinding> {

    private var presenter: PhoneVerificationListener? = null

    private var editPhoneText: MaterialTextView? = null
    private var otpErrorText: MaterialTextView? = null
    private var titleText: MaterialTextView? = null
    private var otpEditText: TallanoPinEntryEditText? = null
    private var phoneNumberEditText: TextInputEditText? = null
    private var phoneNumberLayout: SnappTextInputLayout? = null
    private var descriptionText: MaterialTextView? = null
    private var resendButton: IxbeFen? = null
    private var positiveButton: IxbeFen? = null
    private var codeExpireTimeText: MaterialTextView? = null
    private var cancelButton: IxbeFen? = null
    private var closeButton: TallanoImageButton? = null

    /**
     * The fields are plain copies, so they keep pointing at these widgets after unBind, which
     * leaves them untouched.
     */
    override fun bind(binding: PhoneVerificationViewBinding?) {
        titleText = binding?.viewPhoneVerificationTitleTextview
        descriptionText = binding?.viewPhoneVerificationDescTextTextview
        editPhoneText = binding?.viewPhoneVerificationEditPhoneTextview
        phoneNumberEditText = binding?.viewPhoneVerificationEnterNumberEdittext
        phoneNumberLayout = binding?.viewPhoneVerificationEnterNumberEdittextLayout
        otpEditText = binding?.viewPhoneVerificationEnterCodeEt
        codeExpireTimeText = binding?.viewPhoneVerificationCodeExpireTimerTv
        resendButton = binding?.viewPhoneVerificationResendCodeBySmsBtn
        positiveButton = binding?.viewPhoneVerificationPositiveButton
        cancelButton = binding?.viewPhoneVerificationCancelButton
        closeButton = binding?.viewPhoneVerificationCloseDialogButton
        otpErrorText = binding?.viewPhoneVerificationEnterCodeErrorTxt

        // Each click looks up presenter when it happens, and the safe call drops a click that
        // arrives before setPresenter.
        resendButton?.setOnClickListener { presenter?.onResendClick() }
        positiveButton?.setOnClickListener { presenter?.onActionButtonClicked() }
        cancelButton?.setOnClickListener { presenter?.onCancelButtonClicked() }
        closeButton?.setOnClickListener { presenter?.onCloseButtonClicked() }
        editPhoneText?.setOnClickListener { presenter?.onEditPhoneClick() }
    }

    override fun unBind() {
    }

    override fun setPresenter(presenter: PhoneVerificationListener?) {
        this.presenter = presenter
    }

    fun hideErrorOnPhoneNumberEditText() {
        phoneNumberLayout?.isErrorEnabled = false
        phoneNumberLayout?.error = null
    }

    fun setTitleText(text: String?) {
        titleText?.text = text
    }

    fun setDescriptionText(text: String?) {
        descriptionText?.text = text
    }

    fun setSpannableDescriptionText(text: SpannableString?) {
        descriptionText?.text = text
    }

    fun setPositiveBtnText(text: String?) {
        positiveButton?.text = text
    }

    /**
     * This pair of methods acts on cancelButton, not on editPhoneText; showEditPhone and
     * hideEditPhone handle that text.
     */
    fun hideEditPhoneNumberButton() {
        cancelButton?.gone()
    }

    fun showEditPhoneNumberButton() {
        cancelButton?.visible()
    }

    fun hidePhoneNumberEditText() {
        phoneNumberLayout?.gone()
    }

    fun showPhoneNumberEditText() {
        phoneNumberLayout?.visible()
    }

    fun requestFocusPinEditText() {
        otpEditText?.focus()
    }

    /**
     * post defers the keyboard call until work already queued on the UI thread has run, such as a
     * focus change requested just before.
     */
    fun hideKeyboardForPinEditText() {
        post { otpEditText?.hideSoftKeyboard() }
    }

    fun showKeyboardForPinEditText() {
        post { otpEditText?.showSoftKeyboard() }
    }

    fun hideOtpCodeError() {
        otpErrorText?.gone()
        otpEditText?.setError(false)
    }

    /**
     * Shows the error text and flags the pin field; hideOtpCodeError reverses both steps.
     */
    fun onOtpCodeWrong(otpErrorTextRes: Int) {
        otpErrorText?.visible()
        otpErrorText?.text = getString(otpErrorTextRes, "")
        otpEditText?.setError(true)
    }

    fun showEditPhone() {
        if (context == null) return
        // Colors only the edit word inside the longer edit_phone_number string, using the theme's
        // colorSecondary. For example, with a full text of "Tap Edit" and an edit string of
        // "Edit", start is 4 and end is 4 + 4 = 8, so characters 4 to 7 are colored. The edit
        // string must occur in the full text, because a missing match gives a start of -1.
        val editPhoneSpannableString = SpannableString(getString(StringResources.edit_phone_number))
        val editStartIndex = editPhoneSpannableString.toString().indexOf(getString(StringResources.edit))
        val editEndIndex = getString(StringResources.edit).length + editStartIndex
        val colorFromAttribute = context.getColorFromAttribute(AttrResources.colorSecondary)
        editPhoneSpannableString.setSpan(ForegroundColorSpan(colorFromAttribute), editStartIndex, editEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editPhoneText?.text = editPhoneSpannableString
        editPhoneText?.visibility = View.VISIBLE
    }

    fun hideEditPhone() {
        editPhoneText?.visibility = View.GONE
    }

    fun showResendButton() {
        resendButton?.visible()
    }

    fun hideResendButton() {
        resendButton?.gone()
    }

    fun setVerificationText(text: String?) {
        otpEditText?.setText(text)
    }

    fun showVerificationEditText() {
        otpEditText?.visible()
    }

    fun hideVerificationEditText() {
        otpEditText?.gone()
    }

    /**
     * addTextChangedListener adds a watcher rather than replacing one, so each call stacks another
     * pair of watchers on the two fields.
     */
    fun setListeners(textChangeCountyCode: TextWatcher?, textChangeOTP: TextWatcher?) {
        phoneNumberEditText?.addTextChangedListener(textChangeCountyCode)
        otpEditText?.addTextChangedListener(textChangeOTP)
    }

    /**
     * The button is stopped only while its animation is running, so showLoading(false) on an idle
     * button makes no call.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) positiveButton?.startAnimating() else if (positiveButton?.isAnimationRunning == true) positiveButton?.stopAnimating()
    }

    /**
     * An empty resolved string returns early and leaves any existing error on screen; the String
     * overload does the same for an empty argument.
     */
    fun showErrorOnPhoneNumberEditText(error: Int) {
        val errorString = getString(error, "")
        if (errorString.isEmpty()) return
        phoneNumberLayout?.isErrorEnabled = true
        phoneNumberLayout?.error = errorString
    }

    fun showErrorOnPhoneNumberEditText(error: String) {
        if (error.isNotEmpty()) {
            phoneNumberLayout?.isErrorEnabled = true
            phoneNumberLayout?.error = error
        }
    }

    fun setCodeExpireTimeText(text: String?) {
        // SPANNABLE stores the text as a Spannable, so spans can be set on it after it is shown.
        codeExpireTimeText?.setText(text, TextView.BufferType.SPANNABLE)
    }

    fun getCodeExpireTimeText(): String {
        // Before bind the field is null, and toString on the null text gives the string "null".
        return codeExpireTimeText?.text.toString()
    }

    fun showCodeExpireTimeText() {
        codeExpireTimeText?.visible()
    }

    fun hideCodeExpireTimeText() {
        codeExpireTimeText?.gone()
    }

    /**
     * Skips empty resolved text, then passes the message to the String overload.
     */
    fun showError(stringRes: Int) {
        val message = getString(stringRes, "")
        if (message.isNotEmpty()) showError(message)
    }

    fun showError(message: String?) {
        // Clearing the phone field also fires any watcher added for it through setListeners. After
        // that the keyboard is hidden and a snackbar of type 2 is shown at the top.
        phoneNumberEditText?.setText("")
        phoneNumberEditText?.hideSoftKeyboard()
        showSnackbar(message, 2, Gravity.TOP)
    }

    fun showSnackbar(message: String?, type: Int, gravity: Int) {
        if (context == null || message == null) return
        // The elevation comes from the elevationXLarge theme attribute, with 16 passed as the
        // second argument.
        val elevation = context.getDimensionPixelSizeFromThemeAttribute(AttrResources.elevationXLarge, 16).toFloat()
        val snackbar = TallanoSnackbar
            .make(this, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setType(type)
            .setElevation(elevation)
            .setGravity(gravity)
        // The action dismisses this same snackbar, which is why the builder chain is stored in a
        // variable before the action is attached.
        snackbar.setPrimaryAction(StringResources.okay) { snackbar.dismiss() }
        snackbar.show()
    }

    companion object {
        @JvmField
        val DEFAULT_STYLE = 0
    }

    constructor(context: Context) : super(context)
    /**
     * The (Context, AttributeSet) constructor is the one used when this view is inflated from
     * layout XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
