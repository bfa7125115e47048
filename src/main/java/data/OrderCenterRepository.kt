package data

import cab.snapp.superapp.ordercenter.impl.model.OrderCenterCardType
import cab.snapp.superapp.ordercenter.impl.network.OrderCenterPayloadTypeAdapter
import com.google.gson.GsonBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ordercenter3.OrderCenterRequest
import ordercenter3.OrderCenterResponse
import ordercenter3.OrderCenterService
import ordercenter3.OrderItem

/**
 * The passenger's orders from the order centre's server, a page at a time, for the card types the
 * app shows. Each order's payload is read as its card type's payload by [payloadTypeAdapter].
 */
class OrderCenterRepository @Inject constructor(
    private val orderCenterService: OrderCenterService,
    payloadTypeAdapter: OrderCenterPayloadTypeAdapter,
) {
    private val gson = GsonBuilder().registerTypeAdapter(OrderItem::class.java, payloadTypeAdapter).create()

    /** The first page of all orders, with the categories to filter them by. */
    fun fetchInitOrderCenter(page: Int, cardTypes: List<OrderCenterCardType>): Flow<OrderCenterResponse> =
        fetch(page, null, cardTypes)

    /** A page of the orders of one category. */
    fun fetchOrderCenter(page: Int, categoryId: String, cardTypes: List<OrderCenterCardType>): Flow<OrderCenterResponse> =
        fetch(page, categoryId, cardTypes)

    private fun fetch(page: Int, categoryId: String?, cardTypes: List<OrderCenterCardType>): Flow<OrderCenterResponse> =
        orderCenterService.fetchOrders(page, categoryId, OrderCenterRequest(cardTypes.map { it.key }))
            .map { gson.fromJson(it.rawResponse, OrderCenterResponse::class.java) }
}
