/*
 * Reacts to promo events in three ways: a click marks the promo dialog as pending and notifies the
 * presenter if one is set, a submitted code is applied as a voucher, and every other event does
 * nothing.
 */
package app.cab

import promo.PromoManager.PromoEvent

private class PromoEventHandler(private val interactor: CabServiceTypeInteractor) {
    suspend operator fun invoke(event: PromoEvent) {
        when (event) {
            PromoEvent.PromoClicked -> {
                interactor.isPromoDialogPending = true
                interactor.presenter?.onPromoClicked()
            }

            is PromoEvent.CodeSubmitted -> {
                interactor.applyVoucher(event.code)
            }

            PromoEvent.Dismissed -> {}
            else -> {}
        }
    }
}
