/*
 * Three price texts, held as strings with no arithmetic on them.
 */
package pricing

data class PriceModel2(
    val price: String,
    val totalPrice: String,
    val discount: String,
)
