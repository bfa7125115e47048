/*
 * Models a payment option holding just the shared enabled flag, nullable credit and title, always
 * typed as Gateway.TALLANO_CARD.
 */
package cab.tallano.fintech.payment_manager.models

import cab.snapp.fintech.payment_manager.models.PaymentMethod

data class IxroZoPaymentMethod(
    override val isEnabled: Boolean,
    override val credit: Long?,
    override val title: String) : PaymentMethod {
    override val type: Gateway = Gateway.TALLANO_CARD
}
