package cab.tallano.retention.voucherplatform.impl.units.voucherplatform

import voucher2.ActiveVouchersInteractor

/**
 * Joins the active vouchers unit and the voucher platform unit that it hosts: while the active vouchers are open,
 * the list shows their vouchers, and a voucher applied from it closes them.
 */
object PrimaryAboutUs {
    var comesFromActiveVoucher = false

    var activeVouchersInteractor: ActiveVouchersInteractor? = null

    var voucherPlatformInteractor: VoucherPlatformInteractor? = null

    fun onApplyClicked() {
        activeVouchersInteractor?.navigateUp()
    }

    /** The active vouchers unit is gone: the voucher platform stands alone again. */
    fun clear(interactor: ActiveVouchersInteractor) {
        if (activeVouchersInteractor !== interactor) return
        comesFromActiveVoucher = false
        activeVouchersInteractor = null
        voucherPlatformInteractor = null
        AboutUsPresenter.showToolbar = true
    }
}
