/*
 * Request body carrying the product id and count, serialized under snake_case keys through Gson.
 */
package club.seltaria

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class RedeemRequest(
    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("count")
    val count: Int

) : BaseRequest()
