/*
 * Rating reason code with optional message, mapped by Gson names and marked for
 * kotlinx.serialization.
 */
package cab.tallano.core.data.model.ride_rating

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class RideRatingReason(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String? = null
)
