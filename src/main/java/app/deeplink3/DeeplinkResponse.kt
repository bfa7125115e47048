/*
 * Gson maps the JSON "link" field into link; also usable as a DeeplinkTarget.
 */
package app.deeplink3

import model.DeeplinkTarget
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class DeeplinkResponse(
    @SerializedName("link") val link: String
) : BaseResponse(), DeeplinkTarget
