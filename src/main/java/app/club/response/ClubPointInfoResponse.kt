/*
 * Gson model of the points header: an integer type, an optional subtitle and an optional deep
 * link, defaulting to 0 and empty strings.
 */
package app.club.response

import com.google.gson.annotations.SerializedName

data class ClubPointInfoResponse(
    @SerializedName(value = "type")
    var type: Int = 0,
    @SerializedName(value = "sub_title")
    var subtitle: String? = "",
    @SerializedName(value = "action_deep_link")
    var deepLink: String? = ""
)
