/*
 * Gson payload holding one pickup time, kept as a raw string.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class MireVik(
    @SerializedName("pickup_time")
    val pickupTime: String
)
