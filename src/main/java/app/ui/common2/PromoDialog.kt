/*
 * Shows a full-screen promo code dialog where the user either types and submits a voucher code or
 * removes one already applied. The factory stores the starting code, state and applied flag.
 * show() then inflates the binding, builds the dialog, wires the click and text listeners and
 * renders the fields through setPromoText. Clicks, cancel and dismiss are passed to the listener
 * with the current code, while callers drive loading, errors and the submit button through the
 * FormView overrides. Any method that touches the binding must run after show(), or the lateinit
 * access throws.
 */
package app.ui.common2

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import app.resources11.DrawableIds
import app.resources11.StringResources
import app.ui.binding2.PromoDialogBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.snapp.cab.units.footer.promo_dialog.PromoDialogState
import cab.tallano.snappuikit.dialog.TallanoDialog2
import com.bumptech.glide.Glide
import io.reactivex.disposables.CompositeDisposable

class PromoDialog private constructor(private val context: Context, private val imageUrl: String?, val listener: PromoDialogListener?) : FormView {
    lateinit var binding: PromoDialogBinding
    private var promoText: String? = null
    private var hasAppliedCode = false
    private val disposables = CompositeDisposable()
    /**
     * Starts in the applied state, but the factory always overwrites it before show().
     */
    private var dialogState = PromoDialogState.ShowAppliedCodeState
    private var tallanoDialog: TallanoDialog2? = null

    /**
     * In the enter state this reads the live text field, so it needs the binding. In the applied
     * state it returns the stored code, or an empty string when that is null.
     */
    private val currentCode: String
        get() = when (dialogState) {
            PromoDialogState.EnterCodeState -> {
                binding.viewPromoDialogEnterPromoEt.text?.toString().orEmpty()
            }
            PromoDialogState.ShowAppliedCodeState -> {
                promoText.orEmpty()
            }
        }

    fun cancel() {
        tallanoDialog?.cancel()
    }

    fun disablePromoTextEditText() {
        binding.viewPromoDialogTextInputLayout.isEnabled = false
    }

    override fun disableSubmitButton() {
        binding.viewPromoButtonApply.isEnabled = false
    }

    /**
     * Subscriptions are disposed before the dialog closes, so the cancel-button stream is detached
     * before the listener receives onDismiss.
     */
    fun dismiss() {
        disposables.dispose()
        tallanoDialog?.dismiss()
        listener?.onDismiss(currentCode)
    }

    override fun enableSubmitButton() {
        binding.viewPromoButtonApply.isEnabled = true
    }

    override fun hideError() {
        binding.viewPromoDialogTextInputLayout.isErrorEnabled = false
    }

    override fun hideLoading() {
        binding.viewPromoButtonApply.stopAnimating()
    }

    val isShowing: Boolean?
        get() = tallanoDialog?.isShowing

    /**
     * The removal layout is used only when a code is applied and the state is the applied state.
     * For example, hasAppliedCode true with EnterCodeState still gets the editable field,
     * prefilled with the code.
     */
    override fun setPromoText(promoCode: String?) {
        if (hasAppliedCode && dialogState == PromoDialogState.ShowAppliedCodeState) {
            binding.viewPromoDialogEnterPromoEt.text = null
            // The applied code lives in the hint, not the text, and the remove click handler reads
            // the hint back as the previous voucher.
            binding.viewPromoDialogTextInputLayout.hint = promoCode
            disablePromoTextEditText()
            binding.viewPromoButtonApply.gone()
            binding.viewPromoButtonRemove.visible()
        } else {
            binding.viewPromoButtonApply.visible()
            binding.viewPromoButtonRemove.gone()

            if (!promoCode.isNullOrEmpty()) {
                // This fires the text watcher registered in show(), which enables the submit
                // button for non-empty text.
                binding.viewPromoDialogEnterPromoEt.setText(promoCode)
            } else {
                disableSubmitButton()
            }
        }
    }

    fun show() {
        val inflater2 = LayoutInflater.from(context)
        binding = PromoDialogBinding.inflate(inflater2)
        tallanoDialog = TallanoDialog2.Builder(context)
            .withCustomView()
            .view(binding.root)
            .title(StringResources.promo_code_title)
            .titleCentered(true)
            .showCancel(true)
            .fullScreen(true)
            .cancelable(true)
            .build()
        // Back presses and outside touches arrive here, and the dialog's cancel button arrives
        // through cancelClick below; both report onCancel.
        tallanoDialog?.setOnCancelListener {
            listener?.onCancel(currentCode)
        }
        tallanoDialog?.cancelClick()?.subscribe { listener?.onCancel(currentCode) }?.run(disposables::add)
        // If loading the service image fails, the discount illustration is shown instead.
        Glide.with(context)
            .load(imageUrl)
            .centerInside()
            .error(DrawableIds.common_illus_discount)
            .into(binding.viewPromoDialogServiceTypeImage)
        // Action 0 submits the typed text; action 1 removes the voucher named in the hint.
        binding.viewPromoButtonApply.setOnClickListener(PromoDialogClickListener(this, 0))
        binding.viewPromoButtonRemove.setOnClickListener(PromoDialogClickListener(this, 1))
        // The watcher is attached before setPromoText, so prefilling the field also updates the
        // submit button.
        binding.viewPromoDialogEnterPromoEt.addTextChangedListener(PromoTextWatcher(this))
        setPromoText(promoText)
        // The title and description switch to removal wording under the same condition that
        // selects setPromoText's removal layout, and contentDescription mirrors the text.
        binding.viewPromoTextViewTitle.apply {
            text = context.getString(
                if (dialogState == PromoDialogState.ShowAppliedCodeState && hasAppliedCode) StringResources.cab_promo_code_do_you_want_remove_applied_voucher
                else StringResources.cab_promo_code_do_you_have_voucher
            )
            contentDescription = text
        }
        binding.viewPromoTextViewDesc.apply {
            text = context.getString(
                if (dialogState == PromoDialogState.ShowAppliedCodeState && hasAppliedCode) StringResources.cab_applied_voucher_remove_info
                else StringResources.cab_please_enter_voucher_code
            )
            contentDescription = text
        }
        tallanoDialog?.show()
        // Focus is requested 300 ms after show() instead of right away.
        binding.root.postDelayed({ binding.viewPromoDialogEnterPromoEt.requestFocus() }, 300)
    }

    /**
     * A null or empty message is ignored, so any error already shown stays in place.
     */
    override fun showError(errorText: String?) {
        if (!errorText.isNullOrEmpty()) {
            binding.viewPromoDialogTextInputLayout.isErrorEnabled = true
            binding.viewPromoDialogTextInputLayout.error = errorText
        }
    }

    override fun showLoading() {
        binding.viewPromoButtonApply.startAnimating()
    }

    /**
     * A resource id of 0 is ignored, so any error already shown stays in place.
     */
    override fun showError(@StringRes TextId: Int) {
        if (TextId != 0) {
            binding.viewPromoDialogTextInputLayout.isErrorEnabled = true
            binding.viewPromoDialogTextInputLayout.error = context.getString(TextId)
        }
    }

    interface PromoDialogListener {
        fun onSubmitClicked(code: String)
        fun onCancel(code: String)
        fun onDismiss(code: String)
        fun onRemoveVoucherClicked(previousVoucher: String?)
    }

    companion object {
        /**
         * The constructor is private, so instances come only from here, with all state set before
         * show() reads it.
         */
        fun getInstance(
            context: Context,
            promoText: String?,
            state: PromoDialogState,
            imageUrl: String?,
            promoDialogListener: PromoDialogListener,
            hasAppliedCode: Boolean
        ): PromoDialog {

            return PromoDialog(context, imageUrl, promoDialogListener).apply {
                this.promoText = promoText
                this.hasAppliedCode = hasAppliedCode
                this.dialogState = state
            }
        }
    }
}
