/*
 * Request body carrying only a non-null amount, named amount in the JSON.
 */
package app.payment.model2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class OnlinePaymentRequest(

    @SerializedName(value = "amount")
    val amount: Double

) : BaseRequest()
