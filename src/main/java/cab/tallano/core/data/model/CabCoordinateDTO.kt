/*
 * The wire form of a coordinate: latitude and longitude as strings, plus an optional place id.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

data class CabCoordinateDTO(
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String,
    @SerializedName("place_id") var placeId: String? = null
)
