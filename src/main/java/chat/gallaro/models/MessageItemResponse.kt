/*
 * Gson model of one received chat message, with its content left as raw JSON for later parsing by
 * type.
 */
package chat.gallaro.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * The JSON key predicted_replies fills smartReplies, and status is the only non-nullable field.
 */
data class MessageItemResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("sent_time")
    val sentTime: String?,
    @SerializedName("content")
    val content: JsonElement?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("predicted_replies")
    val smartReplies: List<String>?
)
