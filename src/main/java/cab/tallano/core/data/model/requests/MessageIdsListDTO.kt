package cab.tallano.core.data.model.requests

import com.google.gson.annotations.SerializedName

/**
 * The ids of the message centre's messages that the passenger has read.
 */
data class MessageIdsListDTO(
    @SerializedName("message_ids")
    val messageIds: List<String>
)
