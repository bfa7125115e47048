/*
 * A linear layout that holds the code-verification screen's widgets through a view binding set in
 * bind and cleared in unBind. While bound, taps and code edits go to the presenter. The
 * presenter's calls switch the widgets between loading, error, countdown and resend states and
 * show snackbars. Every widget access goes through the nullable binding, so these calls do nothing
 * while the view is unbound.
 */
package cab.tallano.authentication.units.loginByOTP.verifyOtp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.resources18.DrawableIds
import app.ui.extensions.afterTextChanged
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.gone
import app.ui.extensions.hideSoftKeyboard
import app.ui.extensions.showSoftKeyboard
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.passenger.R
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import com.google.android.material.color.MaterialColors
import otp.binding.VerifyOtpBinding
import verifyotp.VerifyOtpPresenter

/**
 * The code-verification screen after the phone number: the code entry with its countdown, the
 * resend methods (SMS, voice) once the countdown ends, and the edit-phone action. Every input goes
 * to the presenter; calls made before bind touch nothing.
 */
class VerifyOtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), BaseViewWithBinding<VerifyOtpPresenter, VerifyOtpBinding> {

    @JvmField
    var presenter: VerifyOtpPresenter? = null
    private var binding: VerifyOtpBinding? = null

    init {
        orientation = VERTICAL
    }

    /**
     * A null binding returns before anything is stored or wired, and the view stays unbound.
     */
    override fun bind(binding: VerifyOtpBinding?) {
        this.binding = binding ?: return
        binding.viewSignupRevampViewToolbar.setNavigationIcon(DrawableIds.uikit_ic_arrow_back_24)
        binding.viewSignupRevampViewToolbar.setNavigationOnClickListener { presenter?.onBackClicked() }
        // Editing the phone number goes back to the phone entry, as the toolbar's back does.
        binding.viewSignupRevampEditPhoneButton.setOnClickListener { presenter?.onBackClicked() }
        binding.viewVerifyOtpResendSms.setOnClickListener { presenter?.retrySMSOtp() }
        binding.viewVerifyOtpResendVoice.setOnClickListener { presenter?.retryVoiceOtp() }
        // The presenter gets the code without surrounding spaces: " 1234 " arrives as "1234".
        binding.viewSignupRevampInputOtpEditText.afterTextChanged { presenter?.otpChanged(it.trim()) }
        // Both resend methods start hidden, until the presenter makes one available.
        allResendMethodsUnavailable()
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: VerifyOtpPresenter?) {
        this.presenter = presenter
    }

    fun setOtpText(code: String?) {
        binding?.viewSignupRevampInputOtpEditText?.setText(code)
    }

    fun clearInput() {
        binding?.viewSignupRevampInputOtpEditText?.setText("")
        binding?.viewSignupRevampInputOtpErrorText?.text = ""
    }

    /**
     * The code input and the edit-phone button stay disabled until hideLoading. The error text is
     * cleared here and not restored when loading ends.
     */
    fun showLoadingState() {
        binding?.viewSignupRevampInputOtpEditText?.disabled()
        binding?.viewSignupRevampEditPhoneButton?.disabled()
        binding?.viewSignupRevampInputOtpErrorText?.text = ""
    }

    fun hideLoading() {
        binding?.viewSignupRevampInputOtpEditText?.enabled()
        binding?.viewSignupRevampEditPhoneButton?.enabled()
    }

    /** The text colour (a theme attribute) is applied either way; the message is cleared without an error. */
    fun setOtpEditTextError(hasError: Boolean, colorAttr: Int) {
        // When unbound, no colour or error state is applied.
        val input = binding?.viewSignupRevampInputOtpEditText ?: return
        if (!hasError) binding?.viewSignupRevampInputOtpErrorText?.text = ""
        input.setError(hasError)
        input.setTextColor(MaterialColors.getColor(this, colorAttr))
    }

    fun invalidOtpState() {
        // Red text through the theme's error colour, then the invalid-code message beneath.
        setOtpEditTextError(true, com.google.android.material.R.attr.colorError)
        binding?.viewSignupRevampInputOtpErrorText?.setText(R.string.signup_revamp_otp_invalid_code)
    }

    /**
     * The countdown and the resend text take turns: showing one hides the other.
     */
    fun showOtpTimeText() {
        binding?.viewSignupRevampTimerOtpText?.visible()
        binding?.viewSignupRevampTimerOtpResendText?.gone()
    }

    fun hideOtpTimeText() {
        binding?.viewSignupRevampTimerOtpText?.gone()
        binding?.viewSignupRevampTimerOtpResendText?.visible()
    }

    fun timerUpdate(time: String) {
        binding?.viewSignupRevampTimerOtpText?.text = time
    }

    /**
     * The phone number is put into the SMS or voice subtitle string as its format argument.
     */
    fun smsMethodState(phoneNumber: String) {
        binding?.viewSignupRevampSubtitleTextview?.text = context.getString(R.string.verify_otp_subtitle_sms_type, phoneNumber)
    }

    fun voiceMethodState(phoneNumber: String) {
        binding?.viewSignupRevampSubtitleTextview?.text = context.getString(R.string.verify_otp_subtitle_voice_type, phoneNumber)
    }

    fun smsMethodAvailable() {
        binding?.viewVerifyOtpResendSms?.visible()
    }

    fun voiceMethodAvailable() {
        binding?.viewVerifyOtpResendVoice?.visible()
    }

    fun allResendMethodsUnavailable() {
        binding?.viewVerifyOtpResendSms?.gone()
        binding?.viewVerifyOtpResendVoice?.gone()
    }

    /** The voice method's guide: its caption under the guide's title. */
    fun showMethodGuide(title: String?, desc: String?) {
        // Null parts are dropped: ("Call", "Answer it") gives "Call\nAnswer it", ("Call", null)
        // gives "Call", and two nulls give an empty text that is still made visible.
        binding?.materialTextView?.text = listOfNotNull(title, desc).joinToString("\n")
        binding?.materialTextView?.visible()
    }

    fun showKeyboard() {
        // The focus and keyboard request is posted to the view's message queue rather than run at
        // once.
        binding?.viewSignupRevampInputOtpEditText?.let { input -> post { input.requestFocus(); input.showSoftKeyboard() } }
    }

    fun hideKeyboard() {
        binding?.viewSignupRevampInputOtpEditText?.let { input -> post { input.hideSoftKeyboard() } }
    }

    fun showGeneralErrorMessage() {
        showErrorMessage(context.getString(PassengerStringResources.general_server_error))
    }

    fun showErrorMessage(message: String) {
        // Errors show long at the top with an info icon; success messages show shorter at the
        // bottom with a check icon.
        TallanoSnackbar.make(this, message, TallanoSnackbar.LENGTH_LONG)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .show()
    }

    /** The server's message, or the rate limit's own when it sends none. */
    fun onErrorTooManyRequestInVerifyOtp(message: String?) {
        // A null message falls back to the app's rate-limit text; any server message is shown as
        // it came.
        showErrorMessage(message ?: context.getString(R.string.verify_otp_rate_limit_error))
    }

    fun onErrorTooManyRetryOtpRequest(message: String?) {
        showErrorMessage(message ?: context.getString(R.string.verify_otp_rate_limit_error))
    }

    fun showSuccessMessage(messageResourceId: Int) {
        TallanoSnackbar.make(this, context.getString(messageResourceId), TallanoSnackbar.LENGTH_SHORT_CUSTOM)
            .setType(TallanoSnackbar.TYPE_SUCCESS)
            .setGravity(Gravity.BOTTOM)
            .setIcon(DrawableIds.uikit_ic_check_circle_24)
            .show()
    }
}
