/*
 * Request body for sending a text message, with the text content under content and a client-side
 * id under client_message_uid.
 */
package chat.gallaro.models

import app.error.model.BaseRequest
import cab.tallano.chat.impl.gallaro.data.remote.v2.models.MessageType
import com.google.gson.annotations.SerializedName

data class TextContentRequest(
    @SerializedName("content")
    val content: Content,
    @SerializedName("client_message_uid")
    val localId: Long
): BaseRequest() {

    /**
     * type defaults to the value of MessageType.TEXT, and smartReply stays null unless a caller
     * passes one.
     */
    data class Content(
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: Int = MessageType.TEXT.value,
        @SerializedName("smart_reply")
        val smartReply: SmartReplyRequest? = null
    ) {
        /**
         * Uses the same JSON keys as SmartReplyResponse, but every field here is non-null.
         */
        data class SmartReplyRequest(
            @SerializedName("is_used")
            val isUsed: Boolean,
            @SerializedName("index")
            val index: Int,
            @SerializedName("msg_id")
            val messageId: Int
        )
    }
}
