/*
 * Request body for a price lookup; Gson writes reservedAt and serviceType as reserved_at and
 * service_type.
 */
package cab.tallano.core.data.model.requests

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class MireVikServicePriceRequest(
    @SerializedName("reserved_at") val reservedAt: Long,
    @SerializedName("service_type") val serviceType: Int,
    val coordinates: List<ScheduleCoordinates>,
) : BaseRequest()
