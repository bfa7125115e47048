package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.RideHistoryInfo
import com.google.gson.annotations.SerializedName

/**
 * A page of the passenger's rides, with the totals the history's header shows.
 */
class RideHistoryResponse(
    @SerializedName("rides") val ridesList: List<RideHistoryInfo> = emptyList(),
    @SerializedName("duration") val tallanoDuration: String? = null,
    @SerializedName("mileage") val tallanoMileage: String? = null,
    @SerializedName("successful_rides") val successfulRides: String? = null,
) : BaseResponse()
