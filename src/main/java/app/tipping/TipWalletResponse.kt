/*
 * Gson model for one wallet in the payment-methods reply; balance and message may be null and are
 * defaulted in convertToTippingPaymentMethods.
 */
package app.tipping

import com.google.gson.annotations.SerializedName

/**
 * The JSON id field fills type, which the converter compares against PaymentMethod values.
 */
data class TipWalletResponse(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("balance")
    val balance: Long?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?,
    @SerializedName("id")
    val type: Int,
) {
    override fun toString(): String = "TipWalletResponse(" +
            "icon=$icon" +
            ", name=$name" +
            ", balance=$balance" +
            ", status=$status" +
            ", message=$message" +
            ", type=$type" +
            ")"
}
