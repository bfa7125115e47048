/*
 * Holds one banner read by Gson: a required image plus optional badge, description and title.
 */
package app.layout.dto

import com.google.gson.annotations.SerializedName

data class BannerDto(
    @SerializedName("image") val image: String,
    @SerializedName("badge") val badge: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String?
)
