/*
 * Maps JSON keys lat and lng to a string coordinate pair.
 */
package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

data class PointDTO(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String
)
