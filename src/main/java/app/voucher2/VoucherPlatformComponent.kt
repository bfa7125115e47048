package app.voucher2

import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformPresenter
import voucher2.ActiveVouchersInteractor

/** Injects the voucher platform's units: the voucher list and the ride's active vouchers that host it. */
interface VoucherPlatformComponent {
    fun inject(interactor: VoucherPlatformInteractor)

    fun inject(presenter: VoucherPlatformPresenter)

    fun inject(interactor: ActiveVouchersInteractor)
}
