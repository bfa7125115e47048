/*
 * Custom ConstraintLayout that forwards card input, apply taps and back navigation to the
 * presenter, and exposes methods the presenter calls to update the button, field error, loading
 * state and snackbars. bind stores the binding and registers listeners, and unBind clears it. Any
 * method that reads mbinding must run between those two calls. While no presenter is set, user
 * events are dropped silently through the null-safe calls.
 */
package cab.snapp.fintech.top_up.tallano_card

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.display.KeyboardHelper
import cab.snapp.fintech.databinding.PaymentTopUpIxroZoBinding
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import ixrozo.IxroZoPresenter

class IxroZoView : ConstraintLayout, BaseViewWithBinding<IxroZoPresenter, PaymentTopUpIxroZoBinding> {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var presenter: IxroZoPresenter? = null
    private var binding: PaymentTopUpIxroZoBinding? = null

    /**
     * The !! throws a NullPointerException when this is read before bind or after unBind.
     */
    private val mbinding: PaymentTopUpIxroZoBinding
        get() = binding!!

    override fun bind(binding: PaymentTopUpIxroZoBinding) {
        this.binding = binding
        setupListeners()
    }

    override fun unBind() {
        binding = null
    }

    private fun setupListeners() {
        mbinding.applyCard.setOnClickListener { onApplyCardClicked(it) }
        mbinding.toolbar.setNavigationOnClickListener { onBackClicked(it) }
        // afterTextChanged sends the field's whole current text after every edit, not just the
        // changed part. If getEditText returns null, no watcher is registered.
        mbinding.cardInput.getEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                presenter?.onCardInputTextChanged(editable.toString())
            }
        })
    }

    private fun onApplyCardClicked(view: View) {
        // If getEditText returns null, the safe call gives null and toString turns it into the
        // literal string "null", which is then passed to the presenter.
        val number: String = mbinding.cardInput.getEditText()?.text.toString()
        presenter?.onConfirmButtonClicked(number)
    }

    /**
     * The presenter is notified first, and then the soft keyboard is hidden from this view's
     * window.
     */
    private fun onBackClicked(view: View) {
        presenter?.onBackPressed()
        KeyboardHelper.hideKeyboard(context, this)
    }

    fun enableApplyCard(enabled: Boolean) {
        mbinding.applyCard.isEnabled = enabled
    }

    fun showIxroZoError(error: String) {
        // The message shows on the card input field itself rather than as a separate popup.
        mbinding.cardInput.error = error
    }

    fun showIxroZoError(errorResId: Int) {
        showIxroZoError(context.getString(errorResId))
    }

    fun showNoInternetErrorDialog() {
        // The snackbar is shown at the top with the error type, and its okay action only dismisses
        // it.
        val networkConnectionMessage = context.getString(cab.tallano.fintech.R.string.network_connection)
        TallanoSnackbar.make(this, networkConnectionMessage, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(cab.tallano.fintech.R.string.okay) { it.dismiss() }
            .show()
    }

    /**
     * Loading is shown as an animation on the apply button instead of a separate dialog.
     */
    fun showLoadingDialog() {
        mbinding.applyCard.startAnimating()
    }

    fun hideLoadingDialog() {
        mbinding.applyCard.stopAnimating()
    }

    override fun setPresenter(presenter: IxroZoPresenter) {
        this.presenter = presenter
    }

    fun displayMessage(messageResId: Int, formatArg: String) {
        // formatArg is substituted into the resource string's format placeholder before the short
        // snackbar is shown.
        TallanoSnackbar.make(this, context.getString(messageResId, formatArg), TallanoSnackbar.LENGTH_SHORT_CUSTOM).show()
    }

}
