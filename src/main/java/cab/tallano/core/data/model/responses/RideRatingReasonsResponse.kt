package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.ride_rating.RideRatingReason
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reasons a passenger may give with a rating: those for a good rating and those for a poor
 * one. Kept on the device too, in the ride's data store.
 */
@Serializable
class RideRatingReasonsResponse(
    @SerializedName("positive") @SerialName("positive") val positiveReasons: List<RideRatingReason> = emptyList(),
    @SerializedName("negative") @SerialName("negative") val negativeReasons: List<RideRatingReason> = emptyList(),
) : BaseResponse() {

    companion object {
        /** No reasons, before any are fetched. */
        @JvmStatic
        fun createDefault() = RideRatingReasonsResponse()

        /** No reasons, for a store that could not be read. */
        @JvmStatic
        fun createAlternateDefault() = RideRatingReasonsResponse()
    }
}
