/*
 * Named price entry read from JSON; a missing value or type stays 0.
 */
package cab.tallano.core.data.model.price

import com.google.gson.annotations.SerializedName

data class PriceItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: Double = 0.0,
    @SerializedName("type") val type: Int = 0
)
