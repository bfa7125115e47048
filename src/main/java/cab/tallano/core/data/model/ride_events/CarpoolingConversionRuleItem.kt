/*
 * Holds one rule line, an icon and its text, read by Gson.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class CarpoolingConversionRuleItem(
    @SerializedName("icon")
    val icon: String,
    @SerializedName("text")
    val text: String,
)
