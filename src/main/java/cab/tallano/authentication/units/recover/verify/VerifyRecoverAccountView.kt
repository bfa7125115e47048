/*
 * Shows the code-entry step of account recovery. Each change in the pin entry field goes to the
 * presenter, and the presenter calls back to fill in the email, mark the code invalid, lock or
 * unlock the field, or show error snackbars. bind() must run before the widget methods have any
 * effect, because the fields stay null until then. setPresenter links the presenter that receives
 * back taps and code changes.
 */
package cab.tallano.authentication.units.recover.verify

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import otp.binding.VerifyRecoverAccountBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.pinEntry.TallanoPinEntryEditText
import com.google.android.material.textview.MaterialTextView
import app.ui.extensions.afterTextChanged
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.ui.extensions.showSoftKeyboard
import cab.tallano.snappuikit.ResourceIds.Attr
import app.resources18.DrawableIds
import app.resources18.StringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import app.ui.extensions.getColorAttribute
import alak.ui.applyOnSurfaceColor
import auth.recover.verify.VerifyRecoverAccountPresenter

/**
 * [VerifyRecoverAccountView] is responsible to show verify recover account UI
 */
class VerifyRecoverAccountView : ConstraintLayout, BaseViewWithBinding<VerifyRecoverAccountPresenter, VerifyRecoverAccountBinding> {
    private var presenter: VerifyRecoverAccountPresenter? = null
    private var otpInput: TallanoPinEntryEditText? = null
    private var subtitleText: MaterialTextView? = null
    private var errorText: MaterialTextView? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE_ATTR)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun showError(s: String) {
        showMessage(s)
    }

    fun showGeneralServerError() {
        showMessage(getString(StringResources.general_server_error))
    }

    /**
     * A null email leaves the subtitle as it is. Otherwise the email fills the first format slot
     * and an empty string fills the second, and the text is passed to applyOnSurfaceColor with the
     * email and this view.
     */
    fun setEmail(email: String?) {
        email?.let {
            val subtitle = getString(
                StringResources.signup_revamp_recover_confirm_subtitle,
                email,
                ""
            ).orEmpty().applyOnSurfaceColor(email, this)
            subtitleText?.text = subtitle
        }
    }

    /**
     * An invalid code is marked in three ways at once: the error text, the field's error flag and
     * the colorError text color. hideOtpError undoes each of them, clearing the text and going
     * back to colorOnSurface.
     */
    fun showInvalidCodeError() {
        errorText?.text = getString(StringResources.signup_confirm_recover_account_invalid_otp_error)
        otpInput?.setError(true)
        otpInput?.setTextColor(getColorAttribute(Attr.colorError))
    }

    fun hideOtpError() {
        errorText?.text = null
        otpInput?.setError(false)
        otpInput?.setTextColor(getColorAttribute(Attr.colorOnSurface))
    }

    fun loginError() {
        showMessage(getString(StringResources.signup_revamp_view_log_in_error))
    }

    fun disableCodeEditText() {
        otpInput?.disabled()
    }

    fun enableCodeEditText() {
        otpInput?.enabled()
    }

    override fun bind(binding: VerifyRecoverAccountBinding?) {
        otpInput = binding?.viewSignupRevampConfirmRecoverAccountInputOtpEditText
        errorText = binding?.viewSignupRevampConfirmRecoverAccountInputOtpErrorText
        subtitleText = binding?.viewSignupRevampConfirmRecoverAccountSubtitleText
        binding?.viewSignupRevampConfirmRecoverViewToolbar?.setNavigationOnClickListener {
            presenter?.onBackClicked()
        }
        otpInput?.showSoftKeyboard()
        // Each edit of the code is handed to otpCodeChanged, and the presenter decides what the
        // code means.
        otpInput?.afterTextChanged {
            presenter?.otpCodeChanged(it)
        }
    }

    /**
     * There is nothing to release here, since this view holds no dialogs and the next bind
     * replaces its widget references.
     */
    override fun unBind() {
    }

    override fun setPresenter(presenter: VerifyRecoverAccountPresenter?) {
        this.presenter = presenter
    }

    /**
     * This builds the same top error snackbar as the recover screen, with a long duration and an
     * OK action that does nothing; a null message becomes empty text.
     */
    private fun showMessage(message: String?) {
        TallanoSnackbar.make(
            this,
            message.orEmpty(),
            TallanoSnackbar.LENGTH_LONG
        ).setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(StringResources.okay) {}
            .setIcon(DrawableIds.uikit_ic_info_outline_24)
            .show()
    }

    companion object {
        private const val DEFAULT_STYLE_ATTR = 0
    }
}
