package cab.tallano.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One entry of the passenger's wallet history, as the credit history answer lists it: its reference,
 * when it was made (the server's date-time text), what was taken (debtor) or added (creditor), and a
 * description or, without one, the numeric type that names it (ride, cash or online payment, ...).
 */
data class Transaction(
    @SerializedName("transaction_reference") val transactionReference: String? = null,
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("debtor") val debtor: Double = 0.0,
    @SerializedName("creditor") val creditor: Double = 0.0,
    @SerializedName("description") val description: String? = null,
    @SerializedName("transaction_type") val transactionType: Int = 0
)
