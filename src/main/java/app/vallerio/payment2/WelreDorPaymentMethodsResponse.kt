/*
 * Gson-mapped payment_url and wallets, turned into WelreDorPaymentMethods by
 * convertToWelreDorPaymentMethods.
 */
package app.vallerio.payment2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class WelreDorPaymentMethodsResponse(
    @SerializedName("payment_url")
    val paymentUrl: String,
    @SerializedName("wallets")
    val wallets: List<WelreDorWalletResponse>?
) : BaseResponse()
