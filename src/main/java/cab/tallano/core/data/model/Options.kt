package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The options a ride was taken with: the round trip's price (0: none), the second destination,
 * the waiting chosen and the hurry flag.
 */
data class Options(
    @SerializedName("round_trip_price") val roundTripPrice: Double = 0.0,
    @SerializedName("extra_destination") val extraDestination: FormattedAddress? = null,
    @SerializedName("waiting") val tallanoWaiting: RideWaiting? = null,
    @SerializedName("in_hurry_key") val hurryFlag: String? = null,
)
