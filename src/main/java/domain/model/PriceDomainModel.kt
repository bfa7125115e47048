/*
 * Holds a price, total price and discount, all kept as strings.
 */
package domain.model

data class PriceDomainModel(val price: String, val totalPrice: String, val discount: String)
