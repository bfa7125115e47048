/*
 * Nullable price bounds come from lower_bound and upper_bound; JSON key message fills
 * notPredicted.
 */
package cab.tallano.core.data.model.responses

import com.google.gson.annotations.SerializedName

data class ScheduleEstimatedPrice(
    @SerializedName("lower_bound") val lowerBound: Long?,
    @SerializedName("upper_bound") val upperBound: Long?,
    @SerializedName("message") val notPredicted: String?
)
