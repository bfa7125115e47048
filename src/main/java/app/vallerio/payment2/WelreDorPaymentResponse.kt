/*
 * Gson-mapped response holding only the URL read from the redirect_url key.
 */
package app.vallerio.payment2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class WelreDorPaymentResponse(
    @SerializedName("redirect_url")
    val redirectUrl: String
) : BaseResponse()
