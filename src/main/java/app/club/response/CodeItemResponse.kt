/*
 * Holds one item decoded by Gson from JSON, mapping snake_case keys such as image_url_large onto
 * Kotlin properties and reusing the voucher module's cost model.
 */
package app.club.response

import app.voucher.model.CostResponse
import com.google.gson.annotations.SerializedName

/**
 * The singular JSON key badge fills the badges list, and price falls back to 0 when a caller
 * builds the item in Kotlin without one.
 */
data class CodeItemResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("pid")
        val pid: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("cost")
        val cost: CostResponse?=null,

        @SerializedName("badge")
        val badges: List<BadgeResponse>?=null,

        @SerializedName("price")
        val price: Long = 0,

        @SerializedName("image_url")
        val imageUrl: String? =  null,

        @SerializedName("image_url_large")
        val imageUrlLarge: String? = null,

        @SerializedName("icon_url")
        val iconUrl: String? = null,


)
