/*
 * Gson reads one flag, is_valid, into isValid alongside the BaseResponse fields.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MireVikStartedResponse(
    @SerializedName("is_valid") val isValid: Boolean
) : BaseResponse()
