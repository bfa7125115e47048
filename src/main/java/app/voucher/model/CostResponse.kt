/*
 * Gson model of a cost: an integer type plus optional cap, amount and description.
 */
package app.voucher.model

import com.google.gson.annotations.SerializedName

data class CostResponse(
    @SerializedName("type") val type: Int,
    @SerializedName("cap") val cap: Long? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("description") val description: String? = null
)
