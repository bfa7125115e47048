/*
 * Publishes the VoucherSucceed event to the shared PromoEvents flow.
 */
package app.cab

import promo.PromoEvents

internal class VoucherSucceedCoroutine {

    suspend operator fun invoke() {
        PromoEvents.eventFlow.emit(PromoEvents.PromoEvent.VoucherSucceed)
    }
}
