package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A point of a past or scheduled ride with its address. Built from a list item's flat fields
 * (latitude, longitude, fullAddress); read as lat, lng and formattedAddress.
 */
class RideHistoryInfoCoordinateData(latitude: Double = 0.0, longitude: Double = 0.0, fullAddress: String? = null) {
    @SerializedName("lat")
    val lat: Double = latitude

    @SerializedName("lng")
    val lng: Double = longitude

    @SerializedName("formatted_address")
    val formattedAddress: String? = fullAddress
}
