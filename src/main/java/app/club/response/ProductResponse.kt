/*
 * Models one product parsed by Gson, combining point and price amounts, optional cost and badges,
 * and an optional button with an enabled flag and status message.
 */
package app.club.response

import app.voucher.model.ButtonResponse
import app.voucher.model.CostResponse
import com.google.gson.annotations.SerializedName

/**
 * The price property reads the product_price key, while enabled_status and message_status map to
 * enabled and statusMessage, which stay null when the JSON omits them.
 */
data class ProductResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("name")
        val name: String,

        @SerializedName("content")
        val content: String,

        @SerializedName("point")
        val point: Long,

        @SerializedName("cost")
        val cost: CostResponse?=null,

        @SerializedName("badge")
        val badges: List<BadgeResponse>?=null,

        @SerializedName("product_price")
        val price: Long = 0,

        @SerializedName("image_url")
        val imageUrl: String? =  null,

        @SerializedName("icon_url")
        val iconUrl: String? = null,

        @SerializedName("button")
        val button: ButtonResponse?,

        @SerializedName("enabled_status")
        val enabled: Boolean?,

        @SerializedName("message_status")
        val statusMessage: String?
     )
