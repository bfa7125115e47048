/*
 * Carries the title, message, image and optional follow-up link text for an expiration notice
 * parsed by Gson.
 */
package app.club.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike the sibling models, keys here are camelCase, and the JSON moreInfo value lands in
 * moreInfoAction.
 */
data class ExpirationResponse(
        @SerializedName("id")
        val id: Long,

        @SerializedName("title")
        val title: String,

        @SerializedName("message")
        val message: String,

        @SerializedName("moreInfoText")
        val moreInfoText: String?,

        @SerializedName("moreInfo")
        val moreInfoAction: String?,

        @SerializedName("imageUrl")
        val imageUrl: String,

)
