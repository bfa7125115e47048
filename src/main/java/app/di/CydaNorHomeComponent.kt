package app.di

import cab.tallano.retention.cydaNor.impl.units.home.CydaNorController
import cydaNor.voucher.list.CydaNorInteractor
import cydaNor.voucher.list.VoucherListRouter

/** Injects the voucher centre's tab: its controller, interactor and router. */
interface CydaNorHomeComponent {
    fun inject(controller: CydaNorController)

    fun inject(interactor: CydaNorInteractor)

    fun inject(router: VoucherListRouter)
}
