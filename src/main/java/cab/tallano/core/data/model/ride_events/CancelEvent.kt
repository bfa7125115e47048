/*
 * Holds a ride-cancellation payload that Gson fills from snake_case JSON keys.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

/**
 * Absent keys end up null or false even when Gson skips the constructor.
 */
data class CancelEvent(

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("ride_id")
    val rideId: String,

    @SerializedName("reallotted")
    val reallottedRideId: String? = null,

    @SerializedName("is_chat_enable")
    val isChatEnable: Boolean = false,

    @SerializedName("is_routing_enable")
    val isRoutingEnable: Boolean = false,

)
