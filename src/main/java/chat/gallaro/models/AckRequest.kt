/*
 * Request body acknowledging messages as delivered or read, and either list may be null.
 */
package chat.gallaro.models

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class AckRequest(

    @SerializedName("delivered_acks")
    val deliveredIds: List<Long>?,

    @SerializedName("read_acks")
    val readIds: List<Long>?

) : BaseRequest()
