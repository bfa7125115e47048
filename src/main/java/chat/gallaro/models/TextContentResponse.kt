/*
 * Gson model of received text content, with its type code and optional smart reply data.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class TextContentResponse(
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("smart_reply")
    val smartReply: SmartReplyResponse?
)
