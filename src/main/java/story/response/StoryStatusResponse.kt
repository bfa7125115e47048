package story.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The story status endpoint's answer: whether stories are on offer, all seen, and the header's icon. */
data class StoryStatusResponse(
    @SerializedName("available") val available: Boolean,
    @SerializedName("all_seen") val allSeen: Boolean,
    @SerializedName("icon") val icon: String?,
) : BaseResponse()
