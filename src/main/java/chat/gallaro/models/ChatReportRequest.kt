/*
 * Request body submitting a chat report, sent with reportId as reason_index and description
 * defaulting to null.
 */
package chat.gallaro.models

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class ChatReportRequest(

    @SerializedName("reason_index")
    val reportId: Int,

    @SerializedName("description")
    val description: String? = null

) : BaseRequest()
