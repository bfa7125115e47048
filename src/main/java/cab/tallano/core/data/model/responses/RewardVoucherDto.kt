package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.VoucherKt
import com.google.gson.annotations.SerializedName

/** A reward voucher of the voucher centre: the rides done towards its target. */
class RewardVoucherDto : BaseVoucherItemDto(VoucherKt.REWARD_VOUCHER_TYPE) {
    @SerializedName("content")
    val content: String? = null

    @SerializedName("time_to_target")
    val timeToTarget: String? = null

    @SerializedName("is_reached")
    val isReachedValue: Int = 0

    @SerializedName("target")
    val target: Int = 0

    @SerializedName("progress")
    val progress: Int = 0
}
