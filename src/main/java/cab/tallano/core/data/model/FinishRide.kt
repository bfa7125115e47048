package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A ride that has ended and waits for the passenger's rating (the refresh's `need_rate`).
 */
data class FinishRide(
    @SerializedName("ride_information")
    val rideInformation: RideInformation? = null,
)
