/*
 * Edit-email form view. bind wires the email field and two buttons to the presenter, and the
 * presenter calls back into the public methods to show loading, field errors or snackbar messages.
 * The binding is held from bind until unBind, and every method that goes through getBinding needs
 * to run inside that window.
 */
package cab.snapp.cab.side.units.profile.editProfile.edit_email

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.EditEmailViewBinding
import app.lambda.EditEmailPresenter
import app.resources16.DrawableResources
import app.resources16.StringResources
import app.snackbar.TallanoSnackbar
import app.ui.extensions.afterTextChanged
import app.ui.extensions.getString
import cab.tallano.arch.protocol.BaseViewWithBinding

class EditEmailView : ConstraintLayout, BaseViewWithBinding<EditEmailPresenter, EditEmailViewBinding> {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var presenter: EditEmailPresenter? = null
    private var binding: EditEmailViewBinding? = null

    override fun bind(binding: EditEmailViewBinding?) {
        this.binding = binding

        // The listeners read presenter when they fire, not when they are set, so setPresenter may
        // run before or after bind as long as it has run before the first edit or click.
        binding?.editEmailEt?.afterTextChanged {
            presenter!!.emailChanged(it.toString())
        }

        binding?.editEmailConfirmBtn?.setOnClickListener {
            presenter!!.confirmEmail()
        }

        binding?.editEmailCloseBtn?.setOnClickListener {
            presenter!!.closeClick()
        }
    }

    override fun unBind() {
        this.binding = null
    }

    override fun setPresenter(presenter: EditEmailPresenter?) {
        this.presenter = presenter
    }

    /**
     * Clears the message and turns off the error state, which undoes both emailInvalidError and
     * emailIsEmptyError.
     */
    fun removeEmailError() {
        getBinding().editEmailTextInput.error = null
        getBinding().editEmailTextInput.isErrorEnabled = false
    }

    fun startLoading() {
        getBinding().editEmailConfirmBtn.startAnimating()
    }

    fun finishLoading() {
        getBinding().editEmailConfirmBtn.stopAnimating()
    }

    /**
     * Both error methods set the message before they enable the error state; this one uses the
     * view_sign_up_email_not_valid string.
     */
    fun emailInvalidError() {
        getBinding().editEmailTextInput.error = getString(StringResources.view_sign_up_email_not_valid)
        getBinding().editEmailTextInput.isErrorEnabled = true
    }

    fun emailIsEmptyError() {
        getBinding().editEmailTextInput.error = getString(StringResources.email_cant_be_empty)
        getBinding().editEmailTextInput.isErrorEnabled = true
    }

    /**
     * Caller text and the general_server_error string both go through showMessage, so every
     * message on this screen has the same look.
     */
    fun showError(message: String) {
        showMessage(message)
    }

    fun showGeneralError() {
        showMessage(getString(StringResources.general_server_error))
    }

    private fun showMessage(message: String) {
        // Every message here looks the same: TYPE_ERROR, shown at the top, with an info icon and an
        // okay action.
        TallanoSnackbar.make(
            this,
            message,
            TallanoSnackbar.LENGTH_LONG_CUSTOM
        )
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(DrawableResources.uikit_ic_info_outline_24)
            .setPrimaryAction(StringResources.okay) {
            }
            .show()
    }

    private fun getBinding(): EditEmailViewBinding {
        return binding!!
    }

    companion object {
        @JvmField
        val DEFAULT_STYLE = 0
    }
}
