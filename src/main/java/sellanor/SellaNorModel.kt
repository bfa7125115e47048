/*
 * Bid offer data; receivedTime defaults to creation time in epoch milliseconds.
 */
package sellanor

data class SellaNorModel(
    val id: String,
    val ttl: Int,
    val price: Long,
    val rating: Float,
    val eta: Int,
    val car: String,
    val receivedTime: Long = System.currentTimeMillis()
)
