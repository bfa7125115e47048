/*
 * Gson model of a reverse-geocoding reply: a status, an optional result and a traffic-zone block,
 * extending BaseResponse.
 */
package app.geo.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReverseGeoResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("result")
    val result: Result? = null,
    @SerializedName("traffic_zone")
    val trafficZone: TrafficZone
) : BaseResponse()
