package cab.snapp.cheetah_module.data.model

import com.google.gson.annotations.SerializedName

/**
 * This class is a model used to parse predefined messages received from the API into
 */
data class PerRideStatusMessage(
    @SerializedName("ride_status") val rideStatus: Int,
    @SerializedName("texts") val texts: List<String>
)
