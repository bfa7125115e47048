package app.di

import app.promo.voucher.VoucherSortingInteractor
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cydaNor.voucher.list.CydaNorInteractor
import cydaNor.voucher.list.VoucherListRouter

/** Injects the voucher centre's tab (its controller, interactor and router) and its sorting sheet. */
interface CydaNorHomeComponent {
    fun inject(controller: CydaNorController)

    fun inject(interactor: CydaNorInteractor)

    fun inject(router: VoucherListRouter)

    fun inject(interactor: VoucherSortingInteractor)
}
