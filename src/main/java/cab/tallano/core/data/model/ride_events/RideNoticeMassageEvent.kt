/*
 * Gson payload for a ride notice; missing title and subtitle become empty, priority zero.
 */
package cab.tallano.core.data.model.ride_events

import com.google.gson.annotations.SerializedName

data class RideNoticeMassageEvent(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("priority")
    val priority: Int = 0
)
