/*
 * Gson model pairing an order id with its payload data, both nullable.
 */
package ordercenter3

import com.google.gson.annotations.SerializedName

data class OrderPayload(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("data") var data: OrderPayloadData? = null,
)
