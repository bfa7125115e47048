/*
 * Sealed base for selectable options; each subclass must supply an icon, a gateway and a title.
 */
package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

sealed class PaymentOption {
    abstract val icon: Int
    abstract val type: Gateway
    abstract val title: String
}
