/*
 * Carries a ride purchase's prices, total, current balance and status, with an optional message.
 * isSufficient reads only status, and isPaymentMethodDepositable picks out the two wallet
 * gateways.
 */
package ride.purchase.model

import app.error.model.BaseResponse
import cab.tallano.fintech.payment_manager.models.Gateway
import com.google.gson.annotations.SerializedName

data class GallaRoPurchaseInfoResponse(
    @SerializedName("ride_price") val ridePrice: Long,
    @SerializedName("pro_price") val proPrice: Long,
    @SerializedName("total") val total: Long,
    @SerializedName("title") val title: String,
    @SerializedName("current_balance") val currentBalance: Long,
    @SerializedName("status") val status: Int,
    @SerializedName("message") val message: GallaRoPurchasePaymentTypeMessage? = null
) : BaseResponse() {

    /**
     * Any status other than 1, 0 included, counts as insufficient.
     */
    fun isSufficient(): Boolean = status == 1

    /**
     * Depends only on type, never on this response's fields. TALLANO_WALLET and AP_WALLET are the
     * only true cases.
     */
    fun isPaymentMethodDepositable(type: Gateway): Boolean =
        type == Gateway.TALLANO_WALLET || type == Gateway.AP_WALLET
}
