package payment.apwallet

import app.error.model.BaseRequest
import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/** A payment from the AP wallet: the amount. */
data class PayApWalletBody(@SerializedName("amount") val amount: Long) : BaseRequest()

/** The AP wallet's payment page, where the passenger confirms the payment. */
data class ApWalletPaymentResponse(@SerializedName("redirect_url") val redirectUrl: String? = null) : BaseResponse()

/** The AP wallet's registration: the passenger's mobile number and national code. */
data class ApWalletRegisterRequest(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("national_code") val nationalCode: String
) : BaseRequest()

/** The AP wallet's registration page. */
data class ApWalletRegisterResponse(@SerializedName("redirect_url") val redirectUrl: String? = null) : BaseResponse()
