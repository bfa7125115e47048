package app.debt2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * This class represents model of receiving pay debt methods response.
 */

data class DebtPaymentMethodsResponse(
    @SerializedName("wallets")
    val payments: List<DebtPaymentMethodResponse>,
) : BaseResponse()
