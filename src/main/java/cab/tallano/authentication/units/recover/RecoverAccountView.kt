/*
 * Shows the recover-account screen, where the user types an email and taps Continue. Back taps,
 * Continue taps and every email change go to the presenter, which drives the loading state, the
 * title and subtitle texts, error snackbars and the two dialogs. bind() has to run first, because
 * it pulls the widgets out of the binding, attaches the listeners and starts with Continue
 * disabled. Until bind() runs, the nullable fields make widget calls do nothing. The dialogs are
 * kept in fields so a new call can replace them and unBind can dismiss them.
 */
package cab.tallano.authentication.units.recover

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import otp.binding.RecoverAccountBinding
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString
import app.auth.recover.RecoverAccountPresenter
import app.resources18.DrawableIds
import app.resources18.StringResources
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import alak.ui.SignupDialogs
import alak.ui.applySpannable

/**
 * [RecoverAccountView] is responsible to show recover account UI
 */
class RecoverAccountView : ConstraintLayout, BaseViewWithBinding<RecoverAccountPresenter, RecoverAccountBinding> {
    /**
     * This stays null until setPresenter runs, and every callback uses a safe call, so any event
     * before then is dropped.
     */
    private var presenter: RecoverAccountPresenter? = null
    private var emailInput: TextInputEditText? = null
    private var continueButton: IxbeFen? = null
    private var titleText: MaterialTextView? = null
    private var subtitleText: MaterialTextView? = null
    /**
     * The field is kept so that a repeated show call can close the earlier dialog first, and so
     * that unBind can dismiss it.
     */
    private var emailRegisteredDialog: TallanoDialog2? = null
    private var emailNotVerifiedDialog: TallanoDialog2? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, DEFAULT_STYLE_ATTR)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun showError(message: String) {
        showMessage(message)
    }

    fun showGeneralError() {
        showMessage(getString(StringResources.general_server_error))
    }

    /**
     * While the button animates, the email field is disabled so its text cannot change;
     * hideLoading turns both back.
     */
    fun showLoading() {
        continueButton?.startAnimating()
        emailInput?.disabled()
    }

    fun hideLoading() {
        continueButton?.stopAnimating()
        emailInput?.enabled()
    }

    fun disableContinueBtn() {
        continueButton?.disabled()
    }

    fun enableContinueBtn() {
        continueButton?.enabled()
    }

    /**
     * The email is set first, which fires the text watcher from bind: Continue is enabled or
     * disabled and presenter.emailChanged gets the value. For the subtitle, the phone number fills
     * the first format slot and an empty string fills the second. orEmpty covers a null result
     * from getString. The text is then passed to applySpannable with the phone number and a bold
     * StyleSpan.
     */
    fun recoverState(email: String?, phoneNumber: String) {
        emailInput?.setText(email)
        titleText?.setText(StringResources.signup_revamp_recover_title)
        val subtitle =
            getString(
                StringResources.signup_revamp_recover_subtitle,
                phoneNumber,
                ""
            ).orEmpty().applySpannable(phoneNumber, StyleSpan(Typeface.BOLD))
        subtitleText?.text = subtitle
    }

    /**
     * This follows the same steps as recoverState but uses the sign-in texts. The email is set
     * last, so the text watcher fires after the subtitle has been updated.
     */
    fun loginState(email: String?, phoneNumber: String) {
        titleText?.setText(StringResources.signup_revamp_sign_in_title)
        val subtitle =
            getString(
                StringResources.signup_revamp_sign_in_subtitle,
                phoneNumber,
                ""
            ).orEmpty().applySpannable(phoneNumber, StyleSpan(Typeface.BOLD))
        subtitleText?.text = subtitle
        emailInput?.setText(email)
    }

    /**
     * A dialog left from an earlier call is dismissed, cancelled and dropped first, so at most one
     * is referenced. The new dialog comes from SignupDialogs.showEmailNotRegisteredDialog, and its
     * callback calls presenter.onBackClicked. If context is null, no dialog is built and show is
     * skipped.
     */
    fun showEmailRegisteredDialog() {
        emailRegisteredDialog?.dismiss()
        emailRegisteredDialog?.cancel()
        emailRegisteredDialog = null
        val dialogs = SignupDialogs()
        context?.let {
            emailRegisteredDialog = dialogs.showEmailNotRegisteredDialog(it) { presenter?.onBackClicked() }
        }
        emailRegisteredDialog?.show()
    }

    /**
     * This uses the same replace-then-show steps as showEmailRegisteredDialog, with the
     * not-verified dialog in its own field.
     */
    fun showEmailNotVerifiedDialog() {
        emailNotVerifiedDialog?.dismiss()
        emailNotVerifiedDialog?.cancel()
        emailNotVerifiedDialog = null
        val dialogs = SignupDialogs()
        context?.let {
            emailNotVerifiedDialog = dialogs.showEmailNotVerifiedDialog(it) { presenter?.onBackClicked() }
        }
        emailNotVerifiedDialog?.show()
    }

    @SuppressLint("RtlHardcoded")
    override fun bind(binding: RecoverAccountBinding?) {
        emailInput = binding?.viewSignupRevampSignupRecoverEmailInput
        continueButton = binding?.viewSignupRevampSignupRecoverNext
        titleText = binding?.viewSignupRevampSignupRecoverTitle
        subtitleText = binding?.viewSignupRevampSignupRecoverSubtitle
        binding?.viewSignupRecoverAccountViewToolbar?.setNavigationOnClickListener {
            presenter?.onBackClicked()
        }
        continueButton?.setOnClickListener { presenter?.onContinueClicked() }
        // The field is empty at bind time, so Continue starts disabled until the watcher below
        // sees text.
        continueButton?.disabled()

        // Continue is only allowed while an email is entered
        emailInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) disableContinueBtn() else enableContinueBtn()
                // The presenter receives every change, including text that has been cleared.
                presenter?.emailChanged(s.toString())
            }
        })
        // Focus is requested from a posted runnable, so it happens after bind returns instead of
        // inside it.
        post { emailInput?.requestFocus() }
    }

    /**
     * Any showing dialogs are dismissed and their references dropped here.
     */
    override fun unBind() {
        emailNotVerifiedDialog?.dismiss()
        emailRegisteredDialog?.dismiss()
        emailNotVerifiedDialog = null
        emailRegisteredDialog = null
    }

    override fun setPresenter(presenter: RecoverAccountPresenter?) {
        this.presenter = presenter
    }

    /**
     * Every message here uses one style: a long error snackbar at the top with an info icon and an
     * OK action whose handler does nothing. A null message is shown as empty text.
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
        /**
         * With 0, the two-argument constructor asks for no default style attribute from the theme.
         */
        private const val DEFAULT_STYLE_ATTR = 0
    }
}
