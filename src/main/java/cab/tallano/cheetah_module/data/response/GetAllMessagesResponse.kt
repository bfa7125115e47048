package cab.tallano.cheetah_module.data.response

import app.error.model.BaseResponse
import cab.snapp.cheetah_module.data.response.MessageEntity
import com.google.gson.annotations.SerializedName

/**
 * A ride chat's messages as the server holds them.
 */
class GetAllMessagesResponse(
    @SerializedName("data") var messages: List<MessageEntity>? = null
) : BaseResponse()
