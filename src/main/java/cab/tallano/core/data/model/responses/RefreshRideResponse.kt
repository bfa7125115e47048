/*
 * Response extending BaseResponse with four optional parts, a ride, a started ride, a FinishRide
 * to rate and an active scheduled ride.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.FinishRide
import cab.tallano.core.data.model.Ride
import com.google.gson.annotations.SerializedName

data class RefreshRideResponse(
        @SerializedName("ride")
        val ride: Ride? = null,
        @SerializedName("started_ride")
        val startedRide: Ride? = null,
        @SerializedName("need_rate")
        val needRate: FinishRide? = null,
        @SerializedName("active_scheduled_ride")
        val activeMireVik: ActiveMireVik? = null
) : BaseResponse()
