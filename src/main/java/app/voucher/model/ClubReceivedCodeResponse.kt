/*
 * Gson model of redeemed vouchers, tag filters and an expiring count; the no-argument constructor
 * supplies empty lists and a null count.
 */
package app.voucher.model

import app.club.response.FilterItemResponse
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClubReceivedCodeResponse(
    @SerializedName("redeemed_vouchers")
    var items: List<ReceivedCodeItemResponse>?,
    @SerializedName("tags")
    var filters: List<FilterItemResponse>,
    @SerializedName("expiring_count")
    val expiringCount: Int?
) : BaseResponse() {
    constructor() : this(listOf(), listOf(), null)
}
