package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The passenger's safety check-up as the server counts it: the steps done and all of them.
 */
data class IxsaDexCountResponse(
    @SerializedName("completed") val completed: Int,
    @SerializedName("total") val total: Int,
) : BaseResponse()
