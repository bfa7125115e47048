/*
 * Order card with source and destination addresses. Data-class equality ignores the inherited
 * fields.
 */
package ordercenter2

data class OrderCardTypeOne(
    override var orderId: String? = null,
    var sourceAddress: String? = null,
    var destinationAddress: String? = null
) : OrderItem()
