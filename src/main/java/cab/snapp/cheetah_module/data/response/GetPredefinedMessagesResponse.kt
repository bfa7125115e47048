/*
 * Response holding predefined message texts grouped per ride status; messages is null when the
 * data field is absent or null.
 */
package cab.snapp.cheetah_module.data.response

import cab.snapp.cheetah_module.data.model.PerRideStatusMessage
import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetPredefinedMessagesResponse(
    @SerializedName("data") var messages: List<PerRideStatusMessage>? = null,
    @SerializedName("status_code") var statusCode: Int
) : BaseResponse()
