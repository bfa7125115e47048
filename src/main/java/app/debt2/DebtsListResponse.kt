/*
 * Gson response that carries the total arrears and the list of debts on top of the BaseResponse
 * fields.
 */
package app.debt2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class DebtsListResponse(
    @SerializedName(value = "total_debt")
    val totalArrears: Int,
    @SerializedName(value = "debts")
    val arrears: List<DebtModel>
) : BaseResponse()
