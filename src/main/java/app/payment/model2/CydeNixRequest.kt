/*
 * Request body for this payment call whose fields carry the snake_case JSON names given in the
 * annotations; amount, debt amount and organization id are nullable.
 */
package app.payment.model2

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class CydeNixRequest(
    @SerializedName(value = "type") val type: Int,
    @SerializedName(value = "amount") val amount: Double?,
    @SerializedName(value = "should_pay_debt") val shouldPayDebt: Boolean,
    @SerializedName(value = "debt_amount") val debtAmount: Int?,
    @SerializedName(value = "organization_id") val organizationId: Int?,
) : BaseRequest()
