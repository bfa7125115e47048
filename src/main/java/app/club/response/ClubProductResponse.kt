/*
 * Gson model of a club product detail, with an optional type, the required content and optional
 * multi-redemption data from "multi_redemption", extending BaseResponse.
 */
package app.club.response

import app.error.model.BaseResponse
import app.voucher.model.MultiRedemptionResponse
import com.google.gson.annotations.SerializedName

data class ClubProductResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName(value = "content")
    val content: ProductResponse,
    @SerializedName("multi_redemption")
    val multiRedemption: MultiRedemptionResponse?
) : BaseResponse()
