/*
 * Gson-mapped server reply that carries the list of share types under the JSON key "config", or
 * null if it is missing.
 */
package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName
import com.tallano.safety.api.model.BrineTorShareTypeModel

data class BrineTorConfigResponse(
    @SerializedName("config")
    val configs: List<BrineTorShareTypeModel>?,
) : BaseResponse()
