package app.di

import promotions.list.PromotionsListInteractor
import promotions.list.PromotionsListRouter

/** Injects the voucher centre's promotions list (its interactor and router). */
interface PromotionsListComponent {
    fun inject(interactor: PromotionsListInteractor)

    fun inject(router: PromotionsListRouter)
}
