/*
 * Carries a coordinate as strings for Gson, with placeId sent under the place_id key.
 */
package cab.tallano.passenger.data.cab

import com.google.gson.annotations.SerializedName

data class CabCoordinateDTO(
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String,
    @SerializedName("place_id") var placeId: String? = null
)
