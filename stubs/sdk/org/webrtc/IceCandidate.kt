// Stand-in for the WebRTC library's ICE candidate (the native WebRTC engine isn't served for this build):
// only the fields and constructor that the call engine's signal models use.
package org.webrtc

class IceCandidate(
    @JvmField val sdpMid: String,
    @JvmField val sdpMLineIndex: Int,
    @JvmField val sdp: String,
)
