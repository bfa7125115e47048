/*
 * Declares the screen-side contract for the voucher list: tap, scroll and redirect callbacks, the
 * button-type lookup and code copying.
 */
package app.voucher

import app.promotion.VoucherItem
import cydaNor.voucher.list.ActionButtonType

interface VoucherPresenter {
    fun redirectToVenture(ventureDeepLink: String)
    fun onActionButtonClicked(position: Int, voucherItem: VoucherItem)
    fun onNewBadgeScrolled()
    fun reportTapOnRedirectVoucher(voucher: VoucherItem)
    fun ventureRedirectIsAvailable(): Boolean
    /**
     * Its empty default body lets implementers skip it.
     */
    fun onUsedVoucherEventSenderClicked(position: Int, voucherItem: VoucherItem) {}

    fun getActionButtonType(voucher: VoucherItem): ActionButtonType

    fun copyVoucher(position: Int, promotionCode: String?)
}
