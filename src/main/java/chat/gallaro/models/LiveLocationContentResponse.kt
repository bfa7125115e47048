/*
 * Gson model of a live location payload: an action code with latitude and longitude floats.
 */
package chat.gallaro.models

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class LiveLocationContentResponse(
    @SerializedName("action")
    val action: Int,
    @SerializedName("lat")
    val lat: Float,
    @SerializedName("lng")
    val lng: Float
) : BaseResponse()
