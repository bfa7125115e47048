/*
 * Gson-mapped ride details: a state code, a final price and a creation time kept as a raw string.
 */
package app.support2

import com.google.gson.annotations.SerializedName

data class RideRelation(
        @SerializedName("state") val state: Int? = null,
        @SerializedName("final_price") val finalPrice: Double? = null,
        @SerializedName("created_at") val createdAt: String? = null
)
