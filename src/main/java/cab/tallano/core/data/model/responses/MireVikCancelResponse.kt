/*
 * Gson fills the one message string from JSON key message, atop BaseResponse.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MireVikCancelResponse(
    @SerializedName("message") val message: String
) : BaseResponse()
