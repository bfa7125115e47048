package cab.tallano.passenger.data.models

import com.google.gson.annotations.SerializedName

/**
 * A reward voucher of the voucher platform: its code is usable once the rides reach the target.
 */
data class Reward(
    @SerializedName("title") var title: String? = null,
    @SerializedName("promotion_code") var rewardCode: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("time_to_use") var timeToUseLabel: String? = null,
    @SerializedName("time_to_target") var timeToTargetLabel: String? = null,
    @SerializedName("is_reached") var isReachedValue: Int = 0,
    @SerializedName("target") var target: Int = 0,
    @SerializedName("progress") var progress: Int = 0
) {
    fun isReached(): Boolean = isReachedValue == 1
}
