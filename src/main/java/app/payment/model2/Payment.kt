/*
 * Immutable payment record with a gateway, an amount, an optional redirect URL and an optional
 * debt-paid flag.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

data class Payment(
    val type: Gateway,
    val amount: Long,
    val redirectUrl: String?,
    val debtPaid: Boolean? = null
)
