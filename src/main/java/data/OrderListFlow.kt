/*
 * Unwraps each order-center response into its order list and emits one list per upstream response.
 * A response with no orders gives an empty list, so downstream code never receives null.
 */
package data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ordercenter3.OrderCenterResponse
import ordercenter3.OrderItem

class OrderListFlow constructor(
    private val source: Flow<OrderCenterResponse>,
) : Flow<List<OrderItem>> {
    override suspend fun collect(collector: FlowCollector<List<OrderItem>>) {
        source.collect(OrderListCollector(collector))
    }

    private class OrderListCollector(
        private val collector: FlowCollector<List<OrderItem>>,
    ) : FlowCollector<OrderCenterResponse> {
        override suspend fun emit(value: OrderCenterResponse) {
            val orders = value.orders ?: emptyList()
            collector.emit(orders)
        }
    }
}
