/*
 * Server reply that carries a single url string, read from the JSON key "url".
 */
package app.safety.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ShareRideInfoResponse(
    @SerializedName("url") val url: String,
) : BaseResponse()
