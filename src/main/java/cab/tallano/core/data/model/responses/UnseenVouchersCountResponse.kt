/*
 * Gson model for the voucher center's unseen count and unseen flag.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class UnseenVouchersCountResponse(
    @SerializedName("count") val count: Int,
    @SerializedName("has_unseen") val hasUnseen: Boolean
)
