/*
 * Response whose fields are matched to snake_case JSON keys through the annotations; every field
 * is nullable, including the debt-paid flag and status code.
 */
package app.payment.model2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class CydeNixResponse(
    @SerializedName("redirect_url") val redirectUrl: String?,
    @SerializedName("callback_url") val callBackUrl: String?,
    @SerializedName("status") val status: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("debt_paid") val debtPaid: Boolean?
) : BaseResponse()
