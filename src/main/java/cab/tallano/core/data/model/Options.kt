package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The options a past ride was taken with, as the ride history gives them: its second destination.
 */
data class Options(
    @SerializedName("extra_destination")
    val extraDestination: RideHistoryInfoCoordinateData? = null,
)
