/*
 * Keeps price, total and discount as preformatted strings, not numbers.
 */
package app.model

data class PriceItem(
    val price: String,
    val totalPrice: String,
    val discount: String
)
