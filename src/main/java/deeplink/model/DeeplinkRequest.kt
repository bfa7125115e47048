/*
 * A Gson-serialized request that extends BaseRequest and sends a link with an optional code and
 * location under fixed JSON keys.
 */
package deeplink.model

import app.error.model.BaseRequest
import location.model.LocationModel
import com.google.gson.annotations.SerializedName

/**
 * link must be non-null, while code and location may be null.
 */
data class DeeplinkRequest(
    @SerializedName("code") val code: String?,
    @SerializedName("link") val link: String,
    @SerializedName("location") val locationModel: LocationModel?,
) : BaseRequest()
