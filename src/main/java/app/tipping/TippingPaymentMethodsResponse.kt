/*
 * Gson model of the payment-methods reply, turned into TippingPaymentMethods by
 * convertToTippingPaymentMethods.
 */
package app.tipping

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * minimum_tip and maximum_tip bound the tip amount; wallets is the only nullable list, and the
 * converter keeps its null instead of making an empty list.
 */
data class TippingPaymentMethodsResponse(
    @SerializedName("maximum_tip")
    val maximumTip: Long,
    @SerializedName("minimum_tip")
    val minimumTip: Long,
    @SerializedName("payment_url")
    val paymentUrl: String,
    @SerializedName("suggestions")
    val suggestions: List<TipSuggestionResponse>,
    @SerializedName("wallets")
    val wallets: List<TipWalletResponse>?
) : BaseResponse() {
    override fun toString(): String = "TippingPaymentMethodsResponse(" +
            "maximumTip=$maximumTip" +
            ", minimumTip=$minimumTip" +
            ", paymentUrl=$paymentUrl" +
            ", suggestions=$suggestions" +
            ", wallets=$wallets" +
            ")"
}
