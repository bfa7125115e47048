/*
 * Request body for cancelling a ride: a reason id plus an optional description that defaults to
 * null.
 */
package cab.tallano.core.data.model.requests.cancelride

import app.error.model.BaseRequest
import com.google.gson.annotations.SerializedName

data class CancelRideRequest(
    @SerializedName("cancellation_reason_id") val id: Int,
    @SerializedName("cancellation_description") val descriptor: String? = null
) : BaseRequest()
