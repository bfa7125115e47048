/*
 * Gson-mapped price fields, each kept as the raw JSON string rather than a parsed number.
 */
package app.api.dto

import com.google.gson.annotations.SerializedName

data class PriceDto(
    @SerializedName("price") val price: String,
    @SerializedName("total_price") val totalPrice: String,
    @SerializedName("discount") val discount: String,
)
