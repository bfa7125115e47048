/*
 * Gson-mapped reply carrying one message read from the msg key.
 */
package app.call.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class JalviVoResponse(
    @SerializedName("msg")
    val message: String,
) : BaseResponse()
