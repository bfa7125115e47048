/*
 * Gson model for the account-deletion response: optional reasons and details, plus the base
 * response fields.
 */
package account.deletion2

import app.error.model.BaseResponse

import com.google.gson.annotations.SerializedName

data class AccountDeletionResponse(
    @SerializedName("reasons")
    val reasons: List<DeletionReason>?,
    @SerializedName("details")
    val details: DeletionDetails?,
) : BaseResponse()
