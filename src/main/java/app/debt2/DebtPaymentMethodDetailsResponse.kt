package app.debt2

import com.google.gson.annotations.SerializedName

/**
 * amount arrives as a string here, unlike the numeric amount in DebtModel.
 */
data class DebtPaymentMethodDetailsResponse(
    /**
     * Payment method details name.
     */
    @SerializedName("name")
    val name: String,

    /**
     * Payment method details amount.
     */
    @SerializedName("amount")
    val amount: String,
)
