/*
 * Converts ICE candidates both ways between the WebRTC IceCandidate and the Gson model.
 */
@file:JvmName("CustomIceCandidateKt")

package cab.snapp.dakal.internal.webRTC.model

import org.webrtc.IceCandidate

fun IceCandidate.mapToCustomIceCandidate(): CustomIceCandidate {
    // usernameFragment is set to null here and ignored on the way back, so it never survives a
    // round trip.
    return CustomIceCandidate(
        sdp = sdp,
        sdpMid = sdpMid,
        sdpMLineIndex = sdpMLineIndex,
        usernameFragment = null
    )
}

fun CustomIceCandidate.mapToIceCandidate(): IceCandidate {
    return IceCandidate(
        sdpMid,
        sdpMLineIndex,
        sdp
    )
}
