package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import cab.tallano.core.data.model.RideHistoryInfo
import com.google.gson.annotations.SerializedName

/**
 * One past ride's details.
 */
class RideHistoryDetailResponse(@SerializedName("ride") val ride: RideHistoryInfo) : BaseResponse()
