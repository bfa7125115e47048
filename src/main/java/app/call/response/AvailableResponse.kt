/*
 * Gson-mapped availability reply: an available flag, optional message and description, and
 * optional button labels read from the button object.
 */
package app.call.response

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class AvailableResponse(
    @SerializedName("available")
    val available: Boolean = false,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("button")
    val callButtonTexts: CallButtonTexts? = null,
) : BaseResponse()
