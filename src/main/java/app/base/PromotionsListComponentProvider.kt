package app.base

/** The activity hands out the component that injects the voucher centre's promotions list. */
interface PromotionsListComponentProvider {
    fun promotionsListComponent(): Any
}
