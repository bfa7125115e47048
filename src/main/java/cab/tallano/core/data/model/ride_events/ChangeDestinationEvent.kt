/*
 * Holds a ride's destination change, with the JSON names Gson maps each property to and from.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class ChangeDestinationEvent(
    @SerializedName("ride_id")
    val rideId: String,
    @SerializedName("destination_lat")
    val destinationLat: Double = -1.0,
    @SerializedName("destination_lng")
    val destinationLng: Double = -1.0,
    @SerializedName("destination_formatted_address")
    val destinationFormattedAddress: String? = null,
    @SerializedName("final_price")
    val finalPrice: Int = -1
)
