package cab.tallano.passenger.data.models

import com.google.gson.annotations.SerializedName

/**
 * A discount voucher of the voucher platform.
 */
data class Discount(
    @SerializedName("title") var title: String? = null,
    @SerializedName("promotion_code") var discountCode: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("time_to_use") var timeToUseLabel: String? = null
)
