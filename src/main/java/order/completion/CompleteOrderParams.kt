/*
 * Holds the three string values sent when completing an order.
 */
package order.completion

data class CompleteOrderParams(
    val transactionRef: String,
    val orderId: String,
    val platform: String
)
