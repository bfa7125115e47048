/*
 * Gson model of a multi-redemption rule: a message, an integer limit and its unit.
 */
package app.voucher.model

import com.google.gson.annotations.SerializedName

data class MultiRedemptionResponse(
    @SerializedName("message") val message: String,
    @SerializedName("limit") val limit: Int,
    @SerializedName("unit") val unit: String
)
