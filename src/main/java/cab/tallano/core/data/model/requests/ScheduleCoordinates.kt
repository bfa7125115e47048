package cab.tallano.core.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * A point of a scheduled ride whose price is asked for.
 */
data class ScheduleCoordinates(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
)
