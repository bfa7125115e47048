/*
 * Response carrying the message list with predefined messages and smart reply texts, where every
 * list and each smart reply entry may be null.
 */
package chat.gallaro.models

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetMessagesResponse(

    @SerializedName("message_list")
    val messages: List<MessageItemResponse>?,

    @SerializedName("predefined_messages")
    val predefines: List<PredefinedMessageResponse>?,

    @SerializedName("smart_replies")
    val smartReplies: List<String?>?

) : BaseResponse()
