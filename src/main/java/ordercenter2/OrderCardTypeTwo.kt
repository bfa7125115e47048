/*
 * Order card with one address and a title. Data-class equality ignores the inherited fields.
 */
package ordercenter2

data class OrderCardTypeTwo(
    override var orderId: String? = null,
    var address: String? = null,
    var title: String? = null
) : OrderItem()
