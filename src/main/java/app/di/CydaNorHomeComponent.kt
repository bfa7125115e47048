package app.di

import app.promo.voucher.VoucherSortingInteractor
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cydaNor.voucher.list.CydaNorInteractor
import cydaNor.voucher.list.VoucherListRouter
import promotion.aboutexpire.AboutToExpireVouchersInteractor
import promotion.aboutexpire.AboutToExpireVouchersRouter

/** Injects the voucher centre's tab (its controller, interactor and router), its sorting sheet and its expiring vouchers' page. */
interface CydaNorHomeComponent {
    fun inject(controller: CydaNorController)

    fun inject(interactor: CydaNorInteractor)

    fun inject(router: VoucherListRouter)

    fun inject(interactor: VoucherSortingInteractor)

    fun inject(interactor: AboutToExpireVouchersInteractor)

    fun inject(router: AboutToExpireVouchersRouter)
}
