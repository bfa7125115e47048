package app.payment.receipt

/**
 * A receipt as the in-ride payment shows it: the ride's own rows on top (none for a plain amount),
 * then the sums that lead to what is paid.
 */
data class DebtSettlementPaymentInfo(
    val topItems: List<ReceiptCellData>? = null,
    val bottomItems: List<ReceiptCellData>,
)

/** The receipt with its last bottom row, the sum that is paid, in bold. */
fun DebtSettlementPaymentInfo.boldLastItem(): DebtSettlementPaymentInfo =
    if (bottomItems.isEmpty()) this
    else copy(bottomItems = bottomItems.dropLast(1) + bottomItems.last().copy(isTitleBold = true, isLabelBold = true))
