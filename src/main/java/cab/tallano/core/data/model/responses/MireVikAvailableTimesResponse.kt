/*
 * Gson maps the JSON key available_days into a list of AvailableDay entries.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MireVikAvailableTimesResponse(
    @SerializedName("available_days") val availableDays: List<AvailableDay>
) : BaseResponse()
