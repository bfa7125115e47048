package app.debt2

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Debt pay response.
 *
 */

data class DebtPayResponse(
    /**
     * Pay debt status
     */
    @SerializedName("paid")
    val paid: Boolean,

    /**
     * Result code.
     */
    @SerializedName("code")
    val code: Int,

    /**
     * Result message.
     */
    @SerializedName("message")
    val message: String,
) : BaseResponse() {

    /**
     * Values are matched against code. EXCEEDED_TRANSACTION_AMOUNT_LIMIT is an IntRange, not a
     * constant, so test it with `in` (1413 in it is true), never with ==.
     */
    object ErrorCodes {
        /**
         * 1405: User Unauthenticated.
         */
        const val UN_AUTHORIZED = 1405

        /**
         * 1406: Impossibility of direct debit.
         */
        const val IMPOSSIBILITY_DIRECT_DEBIT = 1406

        /**
         * 1407: expired contract.
         */
        const val EXPIRED_CONTRACT = 1407

        /**
         * 1408: Temporary in Contract
         */
        const val TEMPORARY_IN_CONTRACT = 1408

        /**
         * 1412 - 1414: User exceeded the transaction amount limit.
         */
        val EXCEEDED_TRANSACTION_AMOUNT_LIMIT = (1412..1414)

        /**
         * 1415: User doesn't have enough balance.
         */
        const val NOT_ENOUGH_BALANCE = 1415

        /**
         * 1435: Direct debit failed because of out of range amount.
         */
        const val INVALID_AMOUNT_RANGE = 1435

        /**
         * 1436: Direct debit failed.
         */
        const val FAILED_DIRECT_DEBIT = 1436

        /**
         * 1500: Generic error.
         */
        const val FAILED = 1500
    }
}
