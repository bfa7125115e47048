package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The passenger's message centre as the server sends it: the messages grouped by category.
 */
data class MessageCenterResponseDTO(
    @SerializedName("messages")
    val messages: List<MessageCategoryDTO>
) : BaseResponse()
