/*
 * One voucher entry parsed from JSON by Gson, holding its body text, time to use, promotion code,
 * venture title and icon, active flag and badge, plus a numeric category.
 */
package cab.tallano.core.data.model.responses

import app.club.response.BadgeResponse
import com.google.gson.annotations.SerializedName

data class VoucherCenterItemResponse(
    @SerializedName("id") val Id: Long,
    @SerializedName("category") val category: Int,
    @SerializedName("body") val body: String,
    @SerializedName("time_to_use") val timeToUse: String,
    @SerializedName("promotion_code") val promotionCode: String,
    @SerializedName("venture_icon") val ventureIcon: String,
    @SerializedName("venture_title") val ventureTitle: String,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("badge") val badge: BadgeResponse
)
