/*
 * A PaymentMethod data class for cash that carries no receipt and defaults hasError to false.
 */
package payment.method

import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * Represents cash as a payment method.
 */
data class CashPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    override val hasError: Boolean = false,
    override val sufficientForDebt: Boolean?,
    override val inEligibleForDebt: Boolean?
) : PaymentMethod {

    /**
     * Set in the body, so it is left out of equals, hashCode, copy and toString.
     */
    override val gateway = Gateway.CASH
}
