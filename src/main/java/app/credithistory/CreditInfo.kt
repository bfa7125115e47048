package app.credithistory

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The passenger's balance as the server gives it: the wallet's credit, the AP wallet's credit and
 * its registration state, the default wallet, and the top-up limit where a top-up asked for it.
 */
data class CreditInfo(
    @SerializedName("credit") val credit: Long? = null,
    @SerializedName("ap_credit") val apCredit: Long? = null,
    @SerializedName("default_wallet") val creditType: Int = 0,
    @SerializedName("ap_wallet_registration_status") val apWalletRegistrationStatus: Int = 0,
    @SerializedName("max_topup_forced") val isMaxTopUpForced: Boolean = false,
    @SerializedName("topup_limitation_message") val topUpLimitationMessage: String? = null,
    @SerializedName("max_topup_amount") val maxTopUpAmount: Long? = null
) : BaseResponse() {
    val tallanoCredit: Long? get() = credit
    val defaultWallet: Int get() = creditType
}
