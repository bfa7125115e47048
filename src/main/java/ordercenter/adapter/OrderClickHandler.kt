/*
 * Click callback given to order view holders: kind 0 passes the order and its index to
 * onOrderClick, and any other kind passes them to onOrderCtaClick.
 */
package ordercenter.adapter

import ordercenter2.OrderItem

internal class OrderClickHandler(private val owner: OrderAdapter, private val kind: Int) :
    (OrderItem, Int) -> Unit {
    override fun invoke(
        orderCardItem: ordercenter2.OrderItem,
        index: Int,
    ) {
        when (kind) {
            0 -> owner.listener.onOrderClick(orderCardItem, index)
            else -> owner.listener.onOrderCtaClick(orderCardItem, index)
        }
    }
}
