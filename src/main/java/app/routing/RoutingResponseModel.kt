package app.routing

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Entity for routing response with uuid
 */
data class RoutingResponseModel(
        @SerializedName("code")
        val code: String,
        @SerializedName("routes")
        val routes: List<Route>,
        @SerializedName("uuid")
        val uuid: String,
        @SerializedName("waypoints")
        val waypoints: List<Any>
) : BaseResponse()
