/*
 * Gson payload giving the reason a schedule stopped, as text.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class ScheduleStoppedInfo(
    @SerializedName("reason")
    val reason: String
)
