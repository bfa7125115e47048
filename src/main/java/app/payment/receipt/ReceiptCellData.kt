/*
 * Describes one receipt row with an Int title, a Long value, bold flags, and an optional icon and
 * tint.
 */
package app.payment.receipt

data class ReceiptCellData(
    val title: Int,
    val value: Long,
    val isTitleBold: Boolean = false,
    val isLabelBold: Boolean = false,
    val icon: Int? = null,
    val iconTint: Int? = null
)
