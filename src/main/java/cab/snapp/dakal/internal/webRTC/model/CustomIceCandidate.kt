/*
 * Gson model of one ICE candidate; the annotations fix the JSON keys, so the sdp property is read
 * and written under the key candidate.
 */
package cab.snapp.dakal.internal.webRTC.model

import com.google.gson.annotations.SerializedName

data class CustomIceCandidate(
    @SerializedName("candidate") val sdp: String,
    @SerializedName("sdpMid") val sdpMid: String,
    @SerializedName("sdpMLineIndex") val sdpMLineIndex: Int,
    @SerializedName("usernameFragment") val usernameFragment: String? = null
)
