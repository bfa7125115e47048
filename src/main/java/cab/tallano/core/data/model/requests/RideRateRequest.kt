/*
 * Rates a ride by id with a score, an optional comment and integer reason ids serialized under the
 * reasons key.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class RideRateRequest(
    @SerializedName("ride_id") val rideId: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("comment") val comment: String?,
    @SerializedName("reasons") val rateReasons: List<Int>,
) : BaseRequest()
