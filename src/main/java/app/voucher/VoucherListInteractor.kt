package app.voucher

import app.promotion.VoucherItem
import cydaNor.voucher.list.ActionButtonType

/** What the voucher lists do with a voucher: apply or copy it, open its venture, and report the taps. */
interface VoucherListInteractor {
    fun reportTapOnVoucherCopyToAppMetrica()

    fun reportNewBadgeScrolled()

    fun ventureRedirectIsAvailable(): Boolean

    fun reportTapOnRedirectVoucher(voucher: VoucherItem)

    fun redirectToVenture(ventureDeepLink: String)

    fun actionButtonClicked(position: Int, voucher: VoucherItem)

    fun getActionButtonType(voucher: VoucherItem): ActionButtonType
}
