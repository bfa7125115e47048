package location.model

import com.google.gson.annotations.SerializedName

/** A place as a request sends it: its latitude and longitude. */
data class LocationModel(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
)
