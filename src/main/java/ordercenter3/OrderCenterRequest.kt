/*
 * Request body carrying card type codes, serialized under "card_types".
 */
package ordercenter3

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class OrderCenterRequest(
    @SerializedName("card_types")
    var cardTypes: List<Int>? = null,
) : BaseRequest()
