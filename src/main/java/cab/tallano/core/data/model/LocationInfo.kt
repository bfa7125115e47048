package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Where the driver is, as the ride's location updates give it: position, heading in degrees, the
 * time left to the pickup, the tag of the vehicle's icon, the fix's accuracy and its time in
 * seconds.
 */
data class LocationInfo(
    @SerializedName("lat")
    val lat: Double = 0.0,
    @SerializedName("lng")
    val lng: Double = 0.0,
    @SerializedName("bearing")
    val bearing: Int = 0,
    @SerializedName("eta")
    val eta: Eta? = null,
    @SerializedName("icon_tag")
    val iconTag: String? = null,
    @SerializedName("accuracy")
    val accuracy: Int = 0,
    @SerializedName("timestamp")
    val timeStamp: Long = 0,
)
