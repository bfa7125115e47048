package cab.tallano.core.data.model

import cab.tallano.core.data.model.ride_rating.RideRatingReason
import com.google.gson.annotations.SerializedName

/**
 * A ride's rating as the passenger gives it: the stars, a comment, and the reasons chosen among those the
 * rating screen offers.
 */
class RideRatingModel(
    @SerializedName("ride_id") var rideId: String? = null,
    @SerializedName("rate") var starRate: Int = 0,
    @SerializedName("comment") var comment: String? = null,
) {
    @Transient
    var positiveReasons: List<RideRatingReason> = emptyList()

    @Transient
    var negativeReasons: List<RideRatingReason> = emptyList()

    @SerializedName("reasons")
    val selectedReasons: MutableSet<Int> = mutableSetOf()

    fun isSelected(code: Int): Boolean = code in selectedReasons
}
