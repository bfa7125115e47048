package payment.method

import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * The Tallano wallet as a way to pay for the ride: its credit, and whether the top-up it offers is
 * forced to its maximum.
 */
data class TallanoWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val credit: Double,
    val isTopUpMaxForced: Boolean,
    val maxTopUpAmount: Long,
    override val hasError: Boolean = false,
    override val sufficientForDebt: Boolean?,
    override val inEligibleForDebt: Boolean?
) : PaymentMethod {
    override val gateway = Gateway.TALLANO_WALLET
}
