/*
 * Gson model of an SDP offer or answer; the enum annotations give the lowercase wire names, and
 * description travels under the key sdp.
 */
package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.SerializedName

data class CustomSessionDescription(
    @SerializedName("type") val type: Type,
    @SerializedName("sdp") val description: String
) {
    enum class Type {
        @SerializedName("offer") OFFER,
        @SerializedName("answer") ANSWER,
        @SerializedName("pranswer") PRANSWER
    }
}
