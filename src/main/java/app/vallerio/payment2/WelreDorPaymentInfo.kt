/*
 * Pairs an order id with the order price as a Long.
 */
package app.vallerio.payment2

data class WelreDorPaymentInfo(
    val orderId: String,
    val orderPrice: Long
)
