/*
 * Gson model for one entry of ClubReceivedCodeResponse.items. Description, status, code and icon
 * URL are non-null; expiry, use limit, badges, cost and product type are optional, as is the
 * action URL, which is stored as deepLink.
 */
package app.voucher.model

import app.club.response.BadgeResponse
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ReceivedCodeItemResponse(
    @SerializedName("description")
    var description: String,
    @SerializedName("expiration_date")
    var expirationDate: String? = null,
    @SerializedName("max_use")
    var maxUse: Int? = null,
    @SerializedName("badges")
    var badges: List<BadgeResponse>?,
    @SerializedName("status")
    var status: String,
    @SerializedName("cost")
    var cost: CostResponse?,
    @SerializedName("code")
    var code: String,
    @SerializedName("icon_url")
    var icon: String,
    @SerializedName("product_type")
    val productType: String?,
    @SerializedName("action_url")
    val deepLink: String?
) : BaseResponse()
