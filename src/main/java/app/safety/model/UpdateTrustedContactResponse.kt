package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** The server's answer to an updated trusted contact: the contact as it now stands. */
data class UpdateTrustedContactResponse(
    @SerializedName("contact")
    val contact: BrineTorInfoModel?,
) : BaseResponse()
