package cab.tallano.finance.api.data.model.directdebit

import com.google.gson.annotations.SerializedName

/**
 * The direct debit's part of a ride's receipt: where its contract stands for this ride, and the
 * message to show when it can't pay.
 */
data class DirectDebitReceipt(
    @SerializedName("payment_status") val paymentStatus: DirectDebitPaymentStatus,
    @SerializedName("message") val message: String,
) {
    enum class DirectDebitPaymentStatus {
        @SerializedName("done") DONE,
        @SerializedName("ready") READY,
        @SerializedName("ready_to_contract") READY_TO_CONTRACT,
        @SerializedName("unauthorized") UNAUTHORIZED,
        @SerializedName("error") ERROR,
    }
}
