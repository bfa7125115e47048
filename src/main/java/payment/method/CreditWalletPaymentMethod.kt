/*
 * A PaymentMethod data class that pairs the credit wallet gateway with its CreditWalletReceipt.
 */
package payment.method

import cab.tallano.finance.api.data.model.in_ride.CreditWalletReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * Debt flags are nullable, so null stays distinct from false.
 */
data class CreditWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val creditWalletReceipt: CreditWalletReceipt,
    override val hasError: Boolean,
    override val sufficientForDebt: Boolean?,
    override val inEligibleForDebt: Boolean?,
) : PaymentMethod {
    /**
     * Fixed per class and outside equality.
     */
    override val gateway = Gateway.CREDIT_WALLET
}
