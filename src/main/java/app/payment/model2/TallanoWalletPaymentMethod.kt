package app.payment.model2

import cab.tallano.fintech.payment_manager.models.Gateway

data class TallanoWalletPaymentMethod(
    override val isEnabled: Boolean,
    override val credit: Long?,
    override val title: String,
    val isTopUpLimited: Boolean,
    val topUpLimitationMessage: String?,
    val topUpLimitationMaximumAmount: Long
) : PaymentMethod2 {
    /**
     * Always TALLANO_WALLET; as a body property it stays out of equals and copy.
     */
    override val type = Gateway.TALLANO_WALLET
}
