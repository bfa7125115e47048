package app.ui.common2

import android.view.View

// action 0 submits the entered code, any other value removes the applied voucher
class PromoDialogClickListener(private val dialog: PromoDialog, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Submit sends the typed text, with null sent as empty. Remove sends the input hint, where
        // PromoDialog.setPromoText puts the applied code.
        when (action) {
            0 -> dialog.listener?.onSubmitClicked(dialog.binding.viewPromoDialogEnterPromoEt.text?.toString().orEmpty())
            else -> dialog.listener?.onRemoveVoucherClicked(dialog.binding.viewPromoDialogTextInputLayout.hint?.toString())
        }
    }
}
