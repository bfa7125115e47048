package app.debt2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * This class represents model of receiving pay debt methods response.
 */

data class DebtPaymentMethodResponse(
    /**
     * The payment title.
     */
    @SerializedName("wallet_title")
    val title: String,

    /**
     * The payment type.
     */
    @SerializedName("wallet_type")
    val type: Int,

    /**
     * The payment icon url.
     */
    @SerializedName("wallet_icon_png")
    val iconUrl: String,

    /**
     * Payment url.
     */
    @SerializedName("payment_url")
    val paymentUrl: String,

    /**
     * Is the balance enough.
     */
    @SerializedName("enough_balance")
    val isBalanceEnough: Boolean,

    /**
     * Amount that will be charged from this payment.
     */
    @SerializedName("to_pay")
    val amountToPay: Long,

    /**
     * Payment status.
     */
    @SerializedName("status")
    val status: Int,

    /**
     * Payment status message.
     */
    @SerializedName("message")
    val message: String,

    /**
     * Payment details.
     */
    @SerializedName("details")
    val details: List<DebtPaymentMethodDetailsResponse>,
) : BaseResponse()
