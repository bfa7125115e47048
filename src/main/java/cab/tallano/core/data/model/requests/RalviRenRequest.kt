package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * The ride options asked for a service type: the ride's origin and destination (none before both
 * are set) and the passenger's impairments, as the options' repository builds it.
 */
data class RalviRenRequest(
    @SerializedName("service_type") val serviceType: Int,
    @SerializedName("points") val points: List<LocationPoint>,
    @SerializedName("impairments") val impairments: MutableList<String>?,
) : BaseRequest()

/**
 * A point of [RalviRenRequest]: latitude and longitude in their decimal string form.
 */
data class LocationPoint(
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String,
)
