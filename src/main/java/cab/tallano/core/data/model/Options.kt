package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The options a ride was taken with: the round trip's price (0: none), the second destination,
 * the waiting chosen, the hurry flag and the ride-for-a-friend service's price (0: none).
 */
data class Options(
    @SerializedName("round_trip_price") val roundTripPrice: Double = 0.0,
    @SerializedName("extra_destination") val extraDestination: FormattedAddress? = null,
    @SerializedName("waiting") val tallanoWaiting: RideWaiting? = null,
    @SerializedName("in_hurry_key") val hurryFlag: String? = null,
    @SerializedName("service_price") val servicePrice: Double = 0.0,
)
