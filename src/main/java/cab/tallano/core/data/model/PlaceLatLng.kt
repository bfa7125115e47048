package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A place's position as the search and place services send and take it.
 */
data class PlaceLatLng(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double
)
