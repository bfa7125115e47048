/*
 * A PaymentMethod data class that pairs the corporate wallet gateway with the CorporateReceipt it
 * was built from.
 */
package payment.method

import cab.tallano.finance.api.data.model.in_ride.CorporateReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * Represents corporate wallet as a payment method.
 */
data class CorporateWalletPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    val corporateReceipt: CorporateReceipt,
    override val hasError: Boolean,
    override val sufficientForDebt: Boolean?,
    override val inEligibleForDebt: Boolean?
) : PaymentMethod {
    /**
     * Declared in the body rather than the constructor, so copy cannot change it and equality
     * ignores it.
     */
    override val gateway = Gateway.CORPORATE_WALLET
}
