/*
 * Response whose data field holds an AckMessage, along with a numeric status.
 */
package chat.gallaro.models

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class AckMessageResponse(

    @SerializedName("data")
    val data: AckMessage,

    @SerializedName("status")
    val status: Int

) : BaseResponse()
