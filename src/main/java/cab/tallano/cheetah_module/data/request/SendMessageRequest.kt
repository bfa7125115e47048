package cab.tallano.cheetah_module.data.request

import cab.snapp.cheetah_module.data.model.TextContent
import com.google.gson.annotations.SerializedName

/**
 * A message sent in a ride's chat; the server answers with [uid] so the sender can match its
 * reply.
 */
class SendMessageRequest {
    @SerializedName("client_message_uid")
    var uid: Int = 0

    @SerializedName("content")
    var content: TextContent? = null
}
