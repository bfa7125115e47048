/*
 * Gson model of the tip payment reply: whether it was paid, a redirect URL and display text, plus
 * error codes named for payment failures.
 */
package app.tipping

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class TippingPaymentResponse(
    @SerializedName("redirect_url")
    val redirectUrl: String,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("payment_text")
    val paymentText: String
) : BaseResponse() {
    object PaymentErrorCodes {
        const val FAILED = 1500
        const val EXPIRED_CONTRACT = 1407
        const val UN_AUTHORIZED = 1405
        const val NO_ACTIVE_CONTRACT = 1406
        const val TEMPORARY_IN_CONTRACT = 1408
        /**
         * Unlike the other codes this is an IntRange, so callers test membership with in; 1412,
         * 1413 and 1414 all match.
         */
        val EXCEEDED_TRANSACTION_AMOUNT_LIMIT = 1412..1414
        const val NOT_ENOUGH_BALANCE = 1415
        const val INVALID_AMOUNT_RANGE = 1436
    }

    override fun toString(): String =
        "TippingPaymentResponse(redirectUrl=$redirectUrl, isPaid=$isPaid, paymentText=$paymentText)"
}
