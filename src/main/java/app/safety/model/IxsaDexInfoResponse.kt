package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The passenger's safety check-up: its items and its questions. */
data class IxsaDexInfoResponse(
    @SerializedName("items") val items: List<IxsaDexModel>,
    @SerializedName("faqs") val faqs: List<IxsaDexFaqModel>,
) : BaseResponse()
