/*
 * Gson model of an SOS event, mapping JSON keys to Kotlin properties; all fields are nullable and
 * default to null.
 */
package app.sos.model

import com.google.gson.annotations.SerializedName

data class SosEventModel(
    @SerializedName("id") var sosId: String? = null,
    @SerializedName("ride_id") var rideId: String? = null,
    @SerializedName("status") var state: String? = null,
    @SerializedName("observant") var observant: String? = null
) {
    /**
     * Labels use the Kotlin property names, so the JSON "status" value appears as state and a
     * missing value prints as null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("SosEventModel")
        sb.append('(')
        sb.append("sosId=" + sosId)
        sb.append(", rideId=" + rideId)
        sb.append(", state=" + state)
        sb.append(", observant=" + observant)
        sb.append(')')
        return sb.toString()
    }
}
