package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.ride_rating.RideRatingReason
import com.google.gson.annotations.SerializedName

/**
 * The reasons a passenger may give with a rating: those for a good rating and those for a poor
 * one.
 */
class RideRatingReasonsResponse(
    @SerializedName("positive") val positiveReasons: List<RideRatingReason> = emptyList(),
    @SerializedName("negative") val negativeReasons: List<RideRatingReason> = emptyList(),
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
