/*
 * Direct debit payment method holding enabled and registration flags, a title and a credit value
 * that defaults to null.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

data class DirectDebitPaymentMethod(
    override val isEnabled: Boolean,
    val isRegistered: Boolean,
    override val credit: Long? = null,
    override val title: String
) : PaymentMethod2 {

    /**
     * A getter rather than a stored value, so it always returns the direct debit gateway and is
     * left out of equality and copy.
     */
    override val type: Gateway
        get() = Gateway.DIRECT_DEBIT
}
