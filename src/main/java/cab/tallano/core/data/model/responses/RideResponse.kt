/*
 * Holds the result of a ride request: a nullable ride ID and message plus a first-ride flag, each
 * mapped from its snake_case JSON key.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class RideResponse(
    @SerializedName("ride_id")
    val rideId: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("is_first_ride")
    val isFirstRide: Boolean
) : BaseResponse() {
    override fun toString(): String {
        return "RideResponse(rideId=$rideId, message=$message, isFirstRide=$isFirstRide)"
    }
}
