package app.club.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson model of the title, subtitle and image URL shown for an empty club state; each defaults to
 * an empty string.
 */
data class ClubEmptyStateResponse(
    @SerializedName(value = "title")
    var title: String = "",
    @SerializedName(value = "subtitle")
    var subtitle: String = "",
    @SerializedName(value = "image_url")
    var imageUrl: String = ""
) : BaseResponse()
