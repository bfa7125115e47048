/*
 * Renders the promo code entry screen. bind stores the binding, shows the loading view, disables
 * the apply button and installs listeners that forward back and apply clicks to the presenter.
 * Text edits clear any error and enable the button only while the trimmed input is non-empty. The
 * presenter drives the rest through showError, showTitle and hideLoading. unBind drops the
 * binding, after which the display methods other than showTitle throw.
 */
package cab.tallano.retention.voucherplatform.impl.units.active_vouchers

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.provider.StringUtils
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.arch.protocol.BaseViewWithBinding
import databinding.ActiveVouchersBinding
import voucher2.ActiveVouchersPresenter

class ActiveVouchersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseViewWithBinding<ActiveVouchersPresenter, ActiveVouchersBinding> {
    private var _binding: ActiveVouchersBinding? = null
    private var presenter: ActiveVouchersPresenter? = null

    /**
     * Throws NullPointerException if read before bind or after unBind.
     */
    private val binding: ActiveVouchersBinding get() = _binding!!

    override fun setPresenter(presenter: ActiveVouchersPresenter?) {
        this.presenter = presenter
    }


    fun showError(errorText: String?) {
        // Null or empty text leaves the current error state unchanged.
        if (!errorText.isNullOrEmpty()) {
            binding.viewPromoDialogTextInputLayout.isErrorEnabled = true
            binding.viewPromoDialogTextInputLayout.error = errorText
        }
    }

    fun enableSubmitButton() {
        binding.viewPromoButtonApply.isEnabled = true
    }

    fun disableSubmitButton() {
        binding.viewPromoButtonApply.isEnabled = false
    }

    fun hideError() {
        binding.viewPromoDialogTextInputLayout.isErrorEnabled = false

    }

    fun showTitle(titleText: String?) {
        if (titleText != null) {
            _binding?.viewPromoTextViewTitleActiveVouchers?.text = titleText
        }
    }

    fun hideLoading() {
        binding.loading.root.gone()
    }

    override fun bind(binding: ActiveVouchersBinding?) {
        _binding = binding
        this.binding.loading.root.visible()
        val viewBinding = this.binding
        disableSubmitButton()
        // presenter is nullable, so clicks that arrive before setPresenter are dropped.
        viewBinding.toolbar.setEndIconClickListener { presenter?.onBackPressed() }
        viewBinding.viewPromoButtonApply.setOnClickListener {
            // Sends the text untrimmed, because trimming only decides whether the button is
            // enabled.
            presenter?.submitVoucherButtonClicked(viewBinding.viewPromoDialogEnterPromoEt.text?.toString())
        }

        viewBinding.viewPromoDialogEnterPromoEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Runs on every edit, so a shown error disappears as soon as the user types.
                hideError()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // For example "   " trims to empty and disables the button, while " A1 " enables
                // it.
                if (StringUtils.trim(s).isEmpty()) {
                    disableSubmitButton()
                } else {
                    enableSubmitButton()
                }
            }
        })
    }

    override fun unBind() {
        _binding = null
    }
}
