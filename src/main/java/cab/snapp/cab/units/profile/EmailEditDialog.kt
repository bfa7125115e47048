/*
 * Shows a dialog with an email field and hands the typed address to the caller only after it
 * passes an empty check and a format check. show() builds the view and the dialog and wires the Rx
 * subscriptions. The confirm button and the keyboard's Enter or Done key both run the same check.
 * The caller then drives loading state and its own error messages through showLoading, hideLoading
 * and showError, and closes the dialog with dissmiss().
 */
package cab.snapp.cab.units.profile

import android.annotation.SuppressLint
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import cab.tallano.cab.R
import cab.snapp.cab.databinding.DialogChangeEmailBinding
import app.ui.extensions.afterTextChanged
import app.ui.extensions.enabled
import app.ui.extensions.ValidationUtils.isEmailValid
import cab.tallano.snappuikit.dialog.TallanoDialog2
import io.reactivex.disposables.CompositeDisposable

/**
 * onPositiveClickListener receives only a non-empty, valid address, and the dialog stays open
 * afterwards, so the caller decides when to close it.
 */
class EmailEditDialog(val context: Context?, val onPositiveClickListener: ((email: String) -> Unit)?) {
    private var binding: DialogChangeEmailBinding? = null
    /**
     * Updated on every text change and null until the user types, which the check treats like an
     * empty field.
     */
    private var emailEnteredByUser: String? = null
    private var editEmailDialog: TallanoDialog2? = null
    /**
     * Recreated on each show(), because a disposed CompositeDisposable would immediately dispose
     * anything added to it later.
     */
    private var compositeDisposable: CompositeDisposable? = null

    @SuppressLint("CheckResult")
    fun show() {
        compositeDisposable = CompositeDisposable()
        // With a null context nothing is built, and every other method then does nothing because
        // of its null checks.
        context?.let { localContext ->
            binding = DialogChangeEmailBinding.inflate(LayoutInflater.from(localContext))
            binding?.let {
                // Typing clears any error at once, so an old message is not left showing after a
                // correction.
                it.profileEmailEditText.afterTextChanged { email ->
                    hideError()
                    emailEnteredByUser = email
                }
                editEmailDialog = TallanoDialog2.Builder(localContext)
                    .title(R.string.profile_email_edit_dialog_title)
                    .description(R.string.profile_email_edit_dialog_subtitle)
                    .withCustomView()
                    .view(it.root)
                    .positiveBtnText(R.string.profile_email_edit_dialog_positive_button_text)
                    .positiveBtnMode(TallanoDialog2.ButtonMode.SECONDARY)
                    .showCancel(true)
                    .showOnBuild(true)
                    .build()
                it.profileEmailEditText.setOnEditorActionListener { _, actionId, event ->
                    if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                        onPositiveButtonClicked(localContext)
                    }
                    // Returning false leaves the event unconsumed, so the editor's default
                    // handling still runs.
                    return@setOnEditorActionListener false
                }
            }
            editEmailDialog?.positiveClick()
                ?.subscribe {
                    onPositiveButtonClicked(localContext)
                }
                ?.let {
                    compositeDisposable?.add(it)
                }
            // Disposes the subscriptions when the dialog closes by any route, not only through
            // dissmiss().
            editEmailDialog?.setOnDismissListener {
                compositeDisposable?.dispose()
            }
        }
    }

    private fun onPositiveButtonClicked(localContext: Context) {
        binding?.let {
            // The empty check comes first, so the !! in the format check below never meets null.
            if (emailEnteredByUser.isNullOrEmpty()) {
                it.profileEmailEditTextLayout.isErrorEnabled = true
                it.profileEmailEditTextLayout.error = localContext.getString(R.string.email_cant_be_empty)
            } else if (!isEmailValid(emailEnteredByUser!!)) {
                it.profileEmailEditTextLayout.isErrorEnabled = true
                it.profileEmailEditTextLayout.error = localContext.getString(R.string.view_sign_up_email_not_valid)
            } else onPositiveClickListener?.invoke(emailEnteredByUser!!)
        }
    }

    fun showError(error: String) {
        // Only acts while the dialog is visible, so a late call after closing changes nothing.
        if (editEmailDialog != null && editEmailDialog!!.isShowing) {
            binding?.let {
                it.profileEmailEditTextLayout.error = error
                it.profileEmailEditTextLayout.isErrorEnabled = true
            }
        }
    }

    fun hideError() {
        if (editEmailDialog != null && editEmailDialog!!.isShowing) {
            binding?.let {
                it.profileEmailEditTextLayout.error = null
                it.profileEmailEditTextLayout.isErrorEnabled = false
            }
        }
    }

    fun showLoading() {
        editEmailDialog?.showPositiveButtonLoading()
        binding?.let {
            // The field stays disabled until hideLoading(), so the address cannot be edited while
            // loading is shown.
            it.profileEmailEditText.enabled(false)
        }
    }

    fun hideLoading() {
        editEmailDialog?.stopPositiveButtonLoading()
        binding?.let {
            it.profileEmailEditText.enabled(true)
        }
    }

    fun dissmiss() {
        compositeDisposable?.dispose()
        editEmailDialog?.apply {
            dismiss()
            cancel()
        }
        // Clearing these makes later showError, hideLoading and similar calls do nothing; show()
        // must run again to reuse the instance.
        binding = null
        editEmailDialog = null
    }
}
