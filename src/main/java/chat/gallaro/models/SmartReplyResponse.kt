/*
 * Gson model of a smart reply's used flag, its index and the msg_id message id.
 */
package chat.gallaro.models

import com.google.gson.annotations.SerializedName

data class SmartReplyResponse(
    @SerializedName("is_used")
    val isUsed: Boolean?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("msg_id")
    val messageId: Int?
)
