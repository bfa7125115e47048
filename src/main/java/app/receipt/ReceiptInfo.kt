/*
 * Immutable receipt state whose defaults leave every message and the payment info null, with the
 * pay button hidden but enabled.
 */
package app.receipt

import app.payment.receipt.DebtSettlementPaymentInfo
import text.TextResource

data class ReceiptInfo(
        val paidMessage: TextResource? = null,
        val undepositableMessage: TextResource? = null,
        val receiptItems: DebtSettlementPaymentInfo? = null,
        val showPayButton: Boolean = false,
        val enabledPayBtn: Boolean = true
)
