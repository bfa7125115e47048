/*
 * Gson response holding SOS status, extending BaseResponse, with a converter to the SosInfo entity
 * used elsewhere.
 */
package app.sos.model

import app.error.model.BaseResponse
import cab.tallano.safety.sos.api.SOSState
import com.google.gson.annotations.SerializedName

/**
 * The ride id is not in this response, so toEntity must be given it.
 */
data class SosStatusResponse(
    @SerializedName("id") var sosId: String? = null,
    @SerializedName("status") var state: String? = null,
    @SerializedName("observant") var observant: String? = null
) : BaseResponse() {
    /** This status as the SOS of ride [rideId]. */
    fun toEntity(rideId: String?): SosInfo =
        SosInfo(sosId, rideId, state?.let { SOSState.stringToSosState(it) } ?: SOSState.NONE, observant)

    /**
     * Prints the three fields under the label SOSStatusResponse, using property names rather than
     * JSON keys.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SOSStatusResponse")
        sb.append('(')
        sb.append("sosId=" + sosId)
        sb.append(", state=" + state)
        sb.append(", observant=" + observant)
        sb.append(')')
        return sb.toString()
    }
}
