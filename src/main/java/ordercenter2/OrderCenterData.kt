/*
 * Groups the category list, one page of orders and an optional message for an empty category.
 */
package ordercenter2

import data.OrderCenterDataPage
import ordercenter3.CategoryEmptyMessageResponse

data class OrderCenterData(
    var categories: List<CategoryItem> = listOf(),
    var ordersPagedData: OrderCenterDataPage<VentureMarker> = OrderCenterDataPage(),
    var emptyMessage: CategoryEmptyMessageResponse? = null
)
