/*
 * Holds a purchase response's order id, price and total price, read by Gson from snake_case JSON
 * keys.
 */
package purchase

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class PurchaseDto(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("price")
    val price: Long,
    @SerializedName("total_price")
    val totalPrice: Long,
) : BaseResponse()
