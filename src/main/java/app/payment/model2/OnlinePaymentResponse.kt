/*
 * Response holding the redirect and callback URLs under the JSON keys redirect_url and
 * callback_url; both are nullable and default to null.
 */
package app.payment.model2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class OnlinePaymentResponse(

    @SerializedName(value = "redirect_url")
    val redirectUrl: String? = null,

    @SerializedName(value = "callback_url")
    val callBackUrl: String? = null,

    ) : BaseResponse()
