/*
 * Hour entry holding its minutes. value has no SerializedName, so Gson maps it by the property
 * name.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class AvailableHour(
    @SerializedName("available_minutes") val availableMinutes: List<AvailableMinute>,
    @SerializedName("display_text") val displayText: String,
    val value: Int,
)
