/*
 * Gson payload reporting a settled ride price, nested under the ride_info key.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class PriceSettledEvent(
    @SerializedName("ride_info")
    val rideInfo: RideInfo
) {

    /**
     * The JSON ride_id field is read into the hri property.
     */
    data class RideInfo(
        @SerializedName("final_price")
        val finalPrice: Long,
        @SerializedName("message")
        val message: String,
        @SerializedName("ride_id")
        val hri: String
    )
}
