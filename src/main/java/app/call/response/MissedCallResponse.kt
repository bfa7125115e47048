/*
 * Gson-mapped reply pairing a message with a count, both required by Kotlin type.
 */
package app.call.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MissedCallResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("count")
    val count: Int,
) : BaseResponse()
