/*
 * Pairs a non-null text with its description for each text field of CabPriceItem.
 */
package cab.tallano.passenger.data.cab.price.model

data class CabPriceItemText(
    val text: String,
    val description: String
)
