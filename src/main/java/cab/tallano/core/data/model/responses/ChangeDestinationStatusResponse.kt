/*
 * Holds the reply to a destination-change request, mapping the JSON key change_destination_status
 * onto an integer status field.
 */
package cab.tallano.core.data.model.responses

import app.error.model.BaseResponse
import com.google.gson.annotations.SerializedName

data class ChangeDestinationStatusResponse(
    @SerializedName("change_destination_status")
    val status: Int
) : BaseResponse() {
    override fun toString(): String {
        return "ChangeDestinationStatusResponse(status=$status)"
    }
}
