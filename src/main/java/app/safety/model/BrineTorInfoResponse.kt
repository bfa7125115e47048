/*
 * Server reply that wraps the contact entries; contacts is null if the JSON key is absent.
 */
package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class BrineTorInfoResponse(
    @SerializedName("contacts")
    val contacts: List<BrineTorInfoModel>?,
) : BaseResponse()
