/*
 * Domain result of the payment-methods call: tip bounds, a payment URL, suggestions, and wallets,
 * which stay null when the response had no wallet list.
 */
package app.tipping

import app.error.model.BaseResponse

data class TippingPaymentMethods(
    val paymentUrl: String,
    val maximumTip: Long,
    val minimumTip: Long,
    val suggestions: List<TipSuggestion>,
    val wallets: List<TipWallet>?
) : BaseResponse() {
    override fun toString(): String = "TippingPaymentMethods(" +
            "paymentUrl=$paymentUrl" +
            ", maximumTip=$maximumTip" +
            ", minimumTip=$minimumTip" +
            ", suggestions=$suggestions" +
            ", wallets=$wallets" +
            ")"
}
