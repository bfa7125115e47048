/*
 * Request body that pays a tip for a ride from a chosen wallet, with a top-up amount, tagged with
 * a touchpoint string.
 */
package app.tipping

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

/**
 * All amounts are Long and serialize under snake_case names, for example topUpAmount as
 * topup_amount.
 */
data class TippingPaymentRequest(
    @SerializedName("tip_amount")
    val tipAmount: Long,
    @SerializedName("ride_id")
    val rideId: String,
    @SerializedName("wallet_id")
    val walletId: Int,
    @SerializedName("topup_amount")
    val topUpAmount: Long,
    @SerializedName("touchpoint")
    val touchPoint: String,
) : BaseRequest() {
    override fun toString(): String = "TippingPaymentRequest(" +
            "tipAmount=$tipAmount" +
            ", rideId=$rideId" +
            ", walletId=$walletId" +
            ", topUpAmount=$topUpAmount" +
            ", touchPoint=$touchPoint" +
            ")"
}
