package cab.snapp.cheetah_module.data.response

import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * This class is a model used to parse messages received from the API into, this class hold a single nullable object
 */
data class LatestMessageResponse(
    @SerializedName("data") val data: MessageEntity? = null,
    @SerializedName("status_code") val statusCode: Int? = null
) : BaseResponse()
