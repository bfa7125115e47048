package cab.tallano.core.data.model.responses

import cab.tallano.core.data.model.VoucherKt
import com.google.gson.annotations.SerializedName

/** A regular voucher of the voucher centre, with the end of its use when it is about to expire. */
class RegularVoucherDto : BaseVoucherItemDto(VoucherKt.REGULAR_VOUCHER_TYPE) {
    @SerializedName("usage_end_time")
    val usageEndTime: UsageEndTime? = null

    @SerializedName("is_about_to_expire")
    val isAboutToExpire: Boolean = false

    /** The day and the hour the voucher can be used until, as the server words them. */
    class UsageEndTime(
        @SerializedName("usage_date") val usageDate: String? = null,
        @SerializedName("time_to_use") val timeToUse: String? = null,
    )
}
