/*
 * Renders the profile-setup form and forwards user input to its presenter, which calls back into
 * the show and hide methods here. bind caches the name and email fields, their input layouts and
 * the two buttons, then hooks clicks and text changes to presenter calls. Those lambdas read
 * presenter only when they fire, so setPresenter may run before or after bind. The loading, error
 * and hint methods only toggle the cached widgets and do nothing before bind has run. At most one
 * recover dialog is kept at a time.
 */
package cab.snapp.authentication.units.setupProfile

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import authbinding.ViewSetupProfileBinding
import alak.ui.SignupDialogs
import cab.tallano.snappuikit.ResourceIds.Attr
import app.resources18.StringResources
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.IxbeFen
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.textfield.SnappTextInputLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.setupprofile.SetupProfilePresenter
import app.snackbar.TallanoSnackbar
import app.ui.extensions.getColorAttribute
import app.ui.extensions.DeviceUtils
import app.ui.extensions.afterTextChanged
import app.ui.extensions.disabled
import app.ui.extensions.enabled
import app.ui.extensions.getString

class SetupProfileView : ConstraintLayout,
    BaseViewWithBinding<SetupProfilePresenter, ViewSetupProfileBinding> {

    private var presenter: SetupProfilePresenter? = null
    private var binding: ViewSetupProfileBinding? = null
    /**
     * Holds the currently shown recover dialog so that a new request can close it first; it is
     * null when no dialog is open.
     */
    private var recoverDialog: TallanoDialog2? = null
    private var nameEditText: TextInputEditText? = null
    private var emailEditText: TextInputEditText? = null
    private var nameInputLayout: SnappTextInputLayout? = null
    private var emailInputLayout: TextInputLayout? = null
    private var continueButton: IxbeFen? = null
    private var recoverAccountButton: MaterialTextView? = null

    /**
     * Constructor used by XML inflation; it passes a zero default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        DEFAULT_STYLE
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @SuppressLint("RtlHardcoded", "ResourceType")
    override fun bind(binding: ViewSetupProfileBinding?) {
        this.binding = binding

        nameEditText = binding?.viewSignupRevampInputFullNameClearableEditText
        emailEditText = binding?.viewSignupRevampInputEmailClearableEditText

        nameInputLayout = binding?.viewSignupRevampInputFullNameTextInputLayout
        emailInputLayout = binding?.viewSignupRevampInputEmailTextInputLayout

        continueButton = binding?.viewSignupRevampNextStepBtn
        recoverAccountButton = binding?.viewSignupRevampRecoverAccountTextButton

        recoverAccountButton?.setOnClickListener { presenter?.recoverAccount() }
        continueButton?.setOnClickListener { presenter?.sendUserProfileData() }
        this.binding?.viewSignupProfileViewToolbar?.setNavigationOnClickListener { presenter?.onBackClicked() }

        (context as? Activity)?.let {
            DeviceUtils.setStatusBarColor(
                it,
                getColorAttribute(
                    Attr.colorSurface
                )
            )
        }

        // Every text change pushes the full current text to the presenter, so it always holds the
        // latest name and email without reading the fields back.
        if (nameEditText != null) {
            nameEditText?.afterTextChanged { presenter?.setName(it) }
        }
        if (emailEditText != null) {
            emailEditText?.afterTextChanged { presenter?.setEmail(it) }
        }
        // Posting defers the focus request until the view is attached and laid out.
        post { nameEditText?.requestFocus() }
    }

    override fun unBind() {
        binding = null
    }

    override fun setPresenter(presenter: SetupProfilePresenter?) {
        this.presenter = presenter
    }

    /**
     * Shows the message as a long error snackbar anchored to the top, with an OK action whose
     * handler is empty; a null message becomes an empty string.
     */
    fun showMessage(message: String?) {
        TallanoSnackbar
            .make(this, message.orEmpty(), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setPrimaryAction(
                StringResources.okay
            ) { }
            .show()
    }

    fun showGeneralError() {
        showMessage(
            getString(StringResources.general_server_error)
        )
    }

    /**
     * Disables both fields and both buttons while the continue button animates, which blocks edits
     * and repeat submits until hideLoading reverses each change.
     */
    fun showLoading() {
        continueButton?.startAnimating()

        emailEditText?.disabled()
        nameEditText?.disabled()
        continueButton?.disabled()

        recoverAccountButton?.disabled()

    }

    fun hideLoading() {
        continueButton?.stopAnimating()

        continueButton?.enabled()

        emailEditText?.enabled()
        nameEditText?.enabled()
        recoverAccountButton?.enabled()
    }

    /**
     * A null message is dropped without any fallback to the general error.
     */
    fun showServerError(message: String?) {
        if (message != null) {
            showMessage(message)
        }
    }

    /**
     * Exposes the same email layout that the error and hint methods use; assigning a new layout
     * redirects those methods to it.
     */
    var emailEditTextLayout: TextInputLayout?
        get() = emailInputLayout
        set(value) {
            emailInputLayout = value
        }

    fun enableContinueButton() {
        continueButton?.enabled()
    }

    fun disableContinueButton() {
        continueButton?.disabled()
    }

    fun nameLengthError() {
        val message = getString(StringResources.name_length_error)
        nameInputLayout?.isErrorEnabled = true
        nameInputLayout?.error = message
    }

    fun hideNameError() {
        nameInputLayout?.error = null
        nameInputLayout?.isErrorEnabled = false
    }

    fun emailInvalidError() {
        val message = getString(StringResources.signup_revamp_email_is_wrong)
        emailInputLayout?.isErrorEnabled = true
        emailInputLayout?.error = message
    }

    /**
     * Only the hint text changes; no validation happens here.
     */
    fun emailIsOptional() {
        emailInputLayout?.setHint(StringResources.signup_revamp_email_address)
    }

    fun emailIsMandatory() {
        emailInputLayout?.setHint(StringResources.signup_revamp_email_address_mandatory)
    }

    /**
     * Shares the email layout with emailInvalidError, so whichever of the two runs last decides
     * the visible message.
     */
    fun emailMandatoryError() {
        val message = getString(StringResources.signup_revamp_email_format_is_invalid)

        emailInputLayout?.isErrorEnabled = true
        emailInputLayout?.error = message
    }

    fun hideEmailError() {
        emailInputLayout?.error = null
        emailInputLayout?.isErrorEnabled = false
    }

    /**
     * Any earlier dialog is dismissed and cancelled before a new one is built, so repeated
     * requests never stack dialogs.
     */
    fun showRecoverDialog() {
        if (recoverDialog != null) {
            recoverDialog?.dismiss()
            recoverDialog?.cancel()
        }
        recoverDialog = null

        val signupDialogs = SignupDialogs()
        context?.let {
            // The dialog callback makes the same presenter.recoverAccount call as the recover
            // button.
            recoverDialog = signupDialogs.showRecoverAccountDialog(it) {
                presenter?.recoverAccount()
            }
        }
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
