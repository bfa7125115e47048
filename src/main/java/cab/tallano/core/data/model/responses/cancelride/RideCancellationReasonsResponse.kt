/*
 * Gson maps the cancellation reasons response into three lists of reasons, one each for the
 * accepted, arrived and before_accept keys.
 */
package cab.tallano.core.data.model.responses.cancelride

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse, so the fields it declares sit beside these three lists.
 */
data class RideCancellationReasonsResponse(
    @SerializedName("accepted") val acceptedState: List<RideCancellationReason>,
    @SerializedName("arrived") val arrivedState: List<RideCancellationReason>,
    @SerializedName("before_accept") val beforeAcceptState: List<RideCancellationReason>
) : BaseResponse()
