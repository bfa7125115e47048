/*
 * Gson model for a response whose JSON key "transactions" maps to a transaction list, on top of
 * the BaseResponse fields.
 */
package app.credithistory

import app.error.model.BaseResponse
import cab.tallano.core.data.model.Transaction
import com.google.gson.annotations.SerializedName

/**
 * Gson leaves transactionList null when the key is absent, so callers must handle null as well as
 * an empty list.
 */
data class CreditHistoryResponse(
        @SerializedName("transactions")
        val transactionList: List<Transaction>?

) : BaseResponse()
