/*
 * Gson model that pairs a ride status code with a list of predefined message texts.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class PredefinedMessageResponse(
    @SerializedName("ride_status")
    val rideStatus: Int?,
    @SerializedName("texts")
    val texts: List<String>?
)
