/*
 * Data-class payment method whose gateway is always TALLANO_CARD.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

data class IxroZoPaymentMethod(
    override val isEnabled: Boolean,
    override val credit: Long?,
    override val title: String
) : PaymentMethod2 {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    override val type: Gateway = Gateway.TALLANO_CARD
}
