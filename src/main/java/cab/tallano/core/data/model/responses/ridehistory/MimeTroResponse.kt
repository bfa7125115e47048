/*
 * Wraps the server's list of past rides, read from the JSON key rides, which may be null.
 */
package cab.tallano.core.data.model.responses.ridehistory

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class MimeTroResponse(
    @SerializedName(value = "rides")
    val rides: List<MimeTroResponseItem>?
) : BaseResponse()
