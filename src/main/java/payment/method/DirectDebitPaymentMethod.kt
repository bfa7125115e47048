/*
 * A PaymentMethod data class that pairs the direct debit gateway with its DirectDebitReceipt.
 */
package payment.method

import cab.tallano.finance.api.data.model.directdebit.DirectDebitReceipt
import cab.tallano.fintech.payment_manager.models.Gateway

/**
 * hasError has no default here, unlike in CashPaymentMethod.
 */
data class DirectDebitPaymentMethod(
    override val title: String,
    override val isPreferredMethod: Boolean,
    override val hasError: Boolean,
    val directDebitReceipt: DirectDebitReceipt,
    override val sufficientForDebt: Boolean?,
    override val inEligibleForDebt: Boolean?
) : PaymentMethod {
    /**
     * Fixed per class and outside equality.
     */
    override val gateway = Gateway.DIRECT_DEBIT
}
