/*
 * Gson response for the order list, with category tabs, orders and the empty-state message, each
 * null when not set.
 */
package ordercenter3

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class OrderCenterResponse(
    @SerializedName("categories") var categories: List<OrderCategoryResponse>? = null,
    @SerializedName("orders") var orders: List<OrderItem>? = null,
    @SerializedName("empty_message")
    val emptyMessage: CategoryEmptyMessageResponse? = null,
) : BaseResponse()
