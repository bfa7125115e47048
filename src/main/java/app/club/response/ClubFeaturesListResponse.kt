/*
 * Gson model of one club feature entry: title, icon URL, redirect URL, type string and an optional
 * config that is read from the "config" key.
 */
package app.club.response

import com.google.gson.annotations.SerializedName

data class ClubFeaturesListResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("type")
    val type: String,

    @SerializedName("config")
    val pwaConfig : PwaConfigDto?
)
