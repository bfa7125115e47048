package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

/**
 * One selectable day (its start as a timestamp); its hours, and each hour's minutes, nest beneath it.
 */
data class AvailableDay(
    @SerializedName("available_hours") val availableHours: List<AvailableHour>,
    @SerializedName("display_text") val displayText: String,
    @SerializedName("offset_value") val offsetValue: Int,
    @SerializedName("timestamp") val timestamp: Long = 0,
)
