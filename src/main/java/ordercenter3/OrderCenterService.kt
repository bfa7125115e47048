/*
 * Sends a POST for one page of orders, with the request as body and the page and category added as
 * a query.
 */
package ordercenter3

import app.error.model.BaseResponse
import app.network.request.asFlowBuilder
import kotlinx.coroutines.flow.Flow

class OrderCenterService(private val orderCenterNetworkModules: OrderCenterNetworkModules) {

    /**
     * Builds a new client on each call and parses the reply as plain BaseResponse; for example,
     * page 1 with category "food" posts to user/v1/orders?page=1&category=food.
     */
    fun fetchOrders(page: Int, category: String?, orderCenterRequest: OrderCenterRequest): Flow<BaseResponse> =
        orderCenterNetworkModules.getOrdersInstance().POST(
            "user/v1/orders".plus(
                OrderCenterNetworkModules.OrderPaths.orders(
                    page,
                    category
                )
            ),
            BaseResponse::class.java,
        ).setPostBody(orderCenterRequest).asFlowBuilder().execute()
}
