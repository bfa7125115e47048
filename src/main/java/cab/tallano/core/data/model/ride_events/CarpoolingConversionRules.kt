/*
 * Gson-mapped carpooling conversion rules: an optional title and an optional list of rule items.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class CarpoolingConversionRules(
    @SerializedName("title")
    val title: String?,
    @SerializedName("items")
    val items: List<CarpoolingConversionRuleItem>? = null
)
