/*
 * A Gson-mapped error body with an optional title and description and a user_product_disabled
 * flag.
 */
package redeem.model

import com.google.gson.annotations.SerializedName

data class RedeemPointErrorModel(
    @SerializedName("title") var title: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("user_product_disabled") val userProductDisabled: Boolean,
)
