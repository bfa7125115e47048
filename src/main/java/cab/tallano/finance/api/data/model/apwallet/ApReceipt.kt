package cab.tallano.finance.api.data.model.apwallet

import com.google.gson.annotations.SerializedName

/**
 * The AP wallet's part of a ride's receipt: its credit, its status for this ride (1 sufficient,
 * 2 failed) and the message that goes with it.
 */
data class ApReceipt(
    @SerializedName("balance") val credit: Double,
    @SerializedName("message") val message: String,
    @SerializedName("status") val status: Int,
)
