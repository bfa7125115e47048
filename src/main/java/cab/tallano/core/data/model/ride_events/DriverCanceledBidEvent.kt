/*
 * Gson payload naming the bid, by bidId, that a driver canceled for hri.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class DriverCanceledBidEvent(
    @SerializedName("hri")
    val hri: String,
    @SerializedName("bidId")
    val bidId: String
)
