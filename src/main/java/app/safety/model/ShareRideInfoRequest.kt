/*
 * Request body that sends the required ride identifier under the JSON key "hri".
 */
package app.safety.model

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class ShareRideInfoRequest(
    @SerializedName("hri") val hri: String,
) : BaseRequest()
