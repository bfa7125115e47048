/*
 * Server reply that holds the per-contact ride share details under the JSON key "contacts".
 */
package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class SafetyShareRideDetailResponse(
    @SerializedName("contacts")
    val contacts: List<SafetyShareRideDetailModel>?,
) : BaseResponse()
