/*
 * Holds the display fields of one transaction as strings. Only reference and iconId can be null;
 * every other field defaults to an empty string.
 */
package app.transaction

data class TransactionInfo(
    val reference: String? = null,
    val time: String = "",
    val date: String = "",
    val description: String = "",
    val value: String = "",
    val action: String = "",
    val iconId: Int? = null,
)
