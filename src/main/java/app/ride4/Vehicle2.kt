package app.ride4

import com.google.gson.annotations.SerializedName

/**
 * A vehicle near the pin, as the pin response lists it under each available service type: where
 * it is, where it heads and the tag of the icon it is drawn with.
 */
data class Vehicle2(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("lat")
    val latestLat: Double = 0.0,
    @SerializedName("lng")
    val latestLng: Double = 0.0,
    @SerializedName("bearing")
    val bearing: Double = 0.0,
    @SerializedName("icon_tag")
    val iconTag: String? = null
)
