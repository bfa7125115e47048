/*
 * Derives tip eligibility and amount from a TippingStatus, and maps a TipsStatusInfo payment
 * status plus its isEligible flag onto one TippingStatus.
 */
package cab.tallano.finance.api.data.model.tipping

import cab.tallano.core.data.model.tipping.Status
import cab.tallano.core.data.model.tipping.TipsStatusInfo

/**
 * True only for these four singletons; Paid, Reverted, Unknown and every not-eligible state give
 * false.
 */
fun TippingStatus.isEligibleToTip(): Boolean {
    return this == TippingStatus.FailedEligible ||
        this == TippingStatus.Eligible ||
        this == TippingStatus.InsufficientPaid ||
        this == TippingStatus.IpgEligible
}

fun TippingStatus.getTipsAmount(): Long? {
    return if (this is TippingStatus.Paid) this.amount else null
}

fun TipsStatusInfo.toTippingStatus(): TippingStatus {
    // For example, PENDING with isEligible true gives IpgEligible; the flag is ignored for PAID,
    // INSUFFICIENT_PAID and REVERTED.
    return when (this.paymentStatus) {
        Status.PAID -> TippingStatus.Paid(this.amount)
        Status.FAILED -> if (this.isEligible) TippingStatus.FailedEligible else TippingStatus.FailedNotEligible
        Status.INSUFFICIENT_PAID -> TippingStatus.InsufficientPaid
        Status.PENDING -> if (this.isEligible) TippingStatus.IpgEligible else TippingStatus.IpgNotEligible
        Status.REVERTED -> TippingStatus.Reverted
        Status.NOT_EXIST -> if (this.isEligible) TippingStatus.Eligible else TippingStatus.NotEligible
    }
}
