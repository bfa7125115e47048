package cab.snapp.cheetah_module.data.response

import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * This class is a model used to parse messages received from the API into
 */
data class SendMessageResponse(
    @SerializedName("data") var data: SendMessageResponseData,
    @SerializedName("status_code") var statusCode: Int
) : BaseResponse()
