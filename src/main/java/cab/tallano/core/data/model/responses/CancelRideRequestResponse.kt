package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.RideInformation
import com.google.gson.annotations.SerializedName

/**
 * The answer to cancelling a ride request: the ride's information when the ride goes on (a driver
 * was already found), none when the request is cancelled.
 */
data class CancelRideRequestResponse(
    @SerializedName("ride_information")
    val rideInformation: RideInformation? = null,
) : BaseResponse()
