/*
 * Models a Gateway.TALLANO_WALLET payment option that adds top-up limit data: a flag, an optional
 * message and a maximum amount.
 */
package cab.tallano.fintech.payment_manager.models

import cab.snapp.fintech.payment_manager.models.PaymentMethod

data class TallanoWalletPaymentMethod(
    override val isEnabled: Boolean,
    override val credit: Long?,
    override val title: String,
    val isTopUpLimited : Boolean,
    val topUpLimitationMessage: String?,
    val topUpLimitationMaximumAmount : Long) : PaymentMethod {
    override val type: Gateway = Gateway.TALLANO_WALLET
}
