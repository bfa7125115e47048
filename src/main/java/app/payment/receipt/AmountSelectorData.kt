/*
 * Holds the inputs for an amount selector: payment info, a minimum amount, whether the user may
 * raise it, button text and an optional hint title.
 */
package app.payment.receipt

import text.TextResource

data class AmountSelectorData(
    val receiptInfoItems: DebtSettlementPaymentInfo,
    val minAmount: Long,
    val userCanIncreaseAmount: Boolean,
    val cta: TextResource,
    val topHintTitle: TextResource? = null
)
