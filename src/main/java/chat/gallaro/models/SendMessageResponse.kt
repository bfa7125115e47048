/*
 * Gson model of the reply to a sent message: the client message uid, the assigned id and the sent
 * time.
 */
package chat.gallaro.models

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("client_message_uid")
    val clientMessageUid: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("sent_time")
    val sentTime: String? = null
) : BaseResponse()
