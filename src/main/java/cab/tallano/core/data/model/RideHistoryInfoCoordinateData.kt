package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One end of a past ride: its position and address. Callers that build one name its fields as
 * the constructor does; readers use [lat], [lng] and [formattedAddress].
 */
data class RideHistoryInfoCoordinateData(
    @SerializedName("lat")
    val latitude: Double = 0.0,
    @SerializedName("lng")
    val longitude: Double = 0.0,
    @SerializedName("formatted_address")
    val fullAddress: String = "",
) {
    val lat: Double get() = latitude
    val lng: Double get() = longitude
    val formattedAddress: String get() = fullAddress
}
