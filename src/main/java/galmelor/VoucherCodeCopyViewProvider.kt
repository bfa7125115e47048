/*
 * Fills the inflated voucher card layout with the code text when the view is created.
 */
package galmelor

import android.view.View
import app.common.callbacks.R
import app.view.ext.ViewProvider
import cab.tallano.snappuikit.voucherCard.VoucherCodeCopyCard

data class VoucherCodeCopyViewProvider(
    val text: String
) : ViewProvider(R.layout.galmelor_item_dialog_voucher_code_copy_card) {

    override fun afterViewCreated(view: View) {
        // The cast requires the layout's root to be a VoucherCodeCopyCard; any other root throws
        // ClassCastException.
        with(view as VoucherCodeCopyCard) {
            setCodeText(text)
            setCopyButtonClickListener {
            }
        }
    }
}
