/*
 * Renders the passkey login screen and forwards user actions to LoginByPasskeyPresenter. bind
 * stores the binding, tints the status bar and hooks up the login and locale buttons. setPresenter
 * supplies the target of every click, and the null-safe calls drop any click that arrives before
 * it. The presenter then drives the view: initViews and enableLoginByOTP build clickable spans,
 * loading toggles the login button, and the error methods either show a dialog whose button flows
 * go back to the caller or show a snackbar. unBind closes any dialog and drops the binding, after
 * which any requireBinding access throws.
 */
package cab.tallano.passenger.passkey.impl.units.loginByPasskey

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.color.MaterialColors
import app.passkey.binding.LoginByPasskeyBinding
import app.ui.extensions.DeviceUtils
import app.ui.extensions.getString
import app.ui.extensions.visible
import kotlinx.coroutines.flow.Flow
import login.LoginByPasskeyPresenter
import cab.tallano.snappuikit.ResourceIds.Attr
import app.drawable3.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import app.snackbar.TallanoSnackbar

/**
 * Passkey login screen view.
 */
class LoginByPasskeyView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = defaultStyle) :
    ConstraintLayout(context, attrs, defStyle),
    BaseViewWithBinding<LoginByPasskeyPresenter, LoginByPasskeyBinding> {
    private var presenter: LoginByPasskeyPresenter? = null

    private var binding: LoginByPasskeyBinding? = null
    /**
     * Throws IllegalStateException when read before bind or after unBind, so view methods must
     * only be called while the view is bound.
     */
    private val requireBinding get() = checkNotNull(binding)

    private var dialog: TallanoDialog2? = null

    override fun bind(b: LoginByPasskeyBinding) {
        // Stored first because every step below reads it through requireBinding.
        binding = b

        /**
         * Match the status bar color to the surface color.
         */
        context?.let { context ->
            if (context is Activity) {
                val surfaceColor = MaterialColors.getColor(this@LoginByPasskeyView, Attr.colorSurface)
                DeviceUtils.setStatusBarColor(context, surfaceColor)
            }
        }

        requireBinding.viewLoginByPasskeyLoginBtn.setOnClickListener {
            presenter?.loginByPasskeyClicked()
        }
        requireBinding.loginByPasskeyChangeLocaleBTN.setOnClickListener {
            presenter?.changeLocaleClicked()
        }
    }

    override fun setPresenter(p: LoginByPasskeyPresenter) {
        presenter = p
    }

    override fun unBind() {
        // The dialog is closed before the binding is dropped, so it does not outlive the bound
        // view.
        closeLoginByPasskeyErrorDialog()
        binding = null
    }

    /**
     * Close login by passkey error dialog.
     */
    fun closeLoginByPasskeyErrorDialog() {
        // Clearing the field makes a repeat call a no-op and lets showErrorDialog start with
        // nothing tracked.
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Device not secure error.
     *
     */
    fun deviceNotSecureError(): Triple<Flow<Unit>?, Flow<Unit>?, Flow<Unit>?> {
        // Returns the new dialog's click flows for the positive, negative and cancel buttons, in
        // that order.
        return showErrorDialog(getString(PassengerStringResources.login_by_passkey_error))
    }

    /**
     * Enable Otp login method.
     */
    fun enableLoginByOTP() {
        requireBinding.viewLoginByPasskeyOtpLogin.visible()
        val loginByOtpText = getString(PassengerStringResources.passkey_login_otp_method, "")
        val loginByOtpTextButton = getString(PassengerStringResources.passkey_login_otp_method_target, "")
        // The span bounds come from the first occurrence of the target inside the full text, which
        // must contain it. For example, a 20-character text whose 6-character target starts at 14
        // gives spans from 14 to 20, end exclusive.
        val loginByOtpTextColorSpanStartIndex = loginByOtpText.indexOf(loginByOtpTextButton)
        val loginByOtpTextColorSpanEndIndex = loginByOtpTextColorSpanStartIndex + loginByOtpTextButton.length

        val loginByOtpTextColor = MaterialColors.getColor(this, Attr.colorSecondary)
        val otpColorSpan = ForegroundColorSpan(loginByOtpTextColor)
        val otpClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter?.loginByOTPBTNClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.isUnderlineText = false
            }
        }

        val styledOtpText = SpannableString(loginByOtpText)
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        styledOtpText.setSpan(otpColorSpan, loginByOtpTextColorSpanStartIndex, loginByOtpTextColorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledOtpText.setSpan(otpClickableSpan, loginByOtpTextColorSpanStartIndex, loginByOtpTextColorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpan.
        requireBinding.viewLoginByPasskeyOtpLogin.movementMethod = LinkMovementMethod.getInstance()
        requireBinding.viewLoginByPasskeyOtpLogin.text = styledOtpText
    }

    /**
     * Show error dialog with the given description.
     *
     */
    fun showErrorDialog(description: String): Triple<Flow<Unit>?, Flow<Unit>?, Flow<Unit>?> {
        // Dismisses any earlier dialog first, so at most one error dialog is shown and tracked.
        closeLoginByPasskeyErrorDialog()

        // showOnBuild(true) displays the dialog as soon as it is built, so the caller only needs
        // to collect the returned flows.
        dialog = TallanoDialog2.Builder(context).title(PassengerStringResources.login_by_passkey_error_dialog_title).description(description).positiveBtnText(context.getString(PassengerStringResources.login_by_passkey_error_dialog_positive_button)).positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY).descriptionImage(DrawableIds.common_illus_error_on_phone)
            .negativeBtnText(context.getString(PassengerStringResources.login_by_passkey_error_dialog_negative_button)).positiveBtnMode(TallanoDialog2.ButtonMode.PRIMARY).negativeBtnMode(TallanoDialog2.ButtonMode.PRIMARY_OUTLINED).showOnBuild(true).showCancel(true).build()

        // The entries are the positive, negative and cancel click flows; the presenter decides
        // what each one does.
        return Triple(
            dialog?.positiveBtnClick(),
            dialog?.negativeBtnClick(),
            dialog?.cancelBtnClick(),
        )
    }

    /**
     * Init views.
     *
     * @param phoneNumber
     */
    fun initViews(phoneNumber: String) {
        /** passkey edit number */
        val loginByPasskeyText = getString(PassengerStringResources.wrong_number, "")
        val loginByPasskeyButtonText = getString(PassengerStringResources.edit, "")
        // Uses the same span technique as enableLoginByOTP. The edit word is found in the
        // wrong-number text and made coloured and tappable, and a tap goes to
        // editPhoneNumberClicked.
        val loginByPasskeyColorSpanStartIndex = loginByPasskeyText.indexOf(loginByPasskeyButtonText)
        val loginByPasskeyColorSpanEndIndex = loginByPasskeyColorSpanStartIndex + loginByPasskeyButtonText.length
        val textColor = MaterialColors.getColor(this, Attr.colorSecondary)
        val colorSpan = ForegroundColorSpan(textColor)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                presenter?.editPhoneNumberClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val styledString = SpannableString(loginByPasskeyText)
        styledString.setSpan(colorSpan, loginByPasskeyColorSpanStartIndex, loginByPasskeyColorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        styledString.setSpan(clickableSpan, loginByPasskeyColorSpanStartIndex, loginByPasskeyColorSpanEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireBinding.viewLoginByPasskeyEditCellphone.movementMethod = LinkMovementMethod.getInstance()
        requireBinding.viewLoginByPasskeyEditCellphone.text = styledString

        /** passkey login description with user phone number */
        requireBinding.viewLoginByPasskeyCellphone.text = phoneNumber
    }

    /**
     * Loading.
     *
     * @param state : the state for if the passkey login process is loading of not.
     */
    fun loading(state: Boolean) {
        // While loading, the button animates and ignores taps so a second login cannot start;
        // false restores both.
        if (state) {
            requireBinding.viewLoginByPasskeyLoginBtn.startAnimating()
            requireBinding.viewLoginByPasskeyLoginBtn.isClickable = false
        } else {
            requireBinding.viewLoginByPasskeyLoginBtn.stopAnimating()
            requireBinding.viewLoginByPasskeyLoginBtn.isClickable = true
        }
    }

    /**
     * General error.
     *
     */
    fun showGeneralError(): Triple<Flow<Unit>?, Flow<Unit>?, Flow<Unit>?> {
        return showErrorDialog(getString(PassengerStringResources.login_by_passkey_general_error))
    }

    /**
     * Show rate limit error.
     */
    fun showRateLimitError() {
        // Unlike the dialog errors, this returns nothing. Its OK action only dismisses the
        // snackbar, so the presenter gets no callback.
        TallanoSnackbar.make(this, getString(PassengerStringResources.login_by_passkey_rate_limit_error), TallanoSnackbar.LENGTH_LONG_CUSTOM).setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(PassengerStringResources.okay) {
                it.dismiss()
            }.setIcon(DrawableIds.uikit_ic_info_outline_24).setGravity(Gravity.TOP).show()
    }

    companion object {
        /**
         * Default defStyle for the JvmOverloads constructor, so the two-argument form used by
         * layout inflation passes 0.
         */
        const val defaultStyle = 0
    }
}
