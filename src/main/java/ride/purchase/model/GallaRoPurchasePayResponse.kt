/*
 * Carries a redirect URL and a callback URL, either of which may be null.
 */
package ride.purchase.model

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class GallaRoPurchasePayResponse(
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("callback_url") val callBackUrl: String?
) : BaseResponse()
