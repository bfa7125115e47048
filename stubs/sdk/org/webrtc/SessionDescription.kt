// Stand-in for the WebRTC library's session description (the native WebRTC engine isn't served for this
// build): the offer or answer text and its type, as the call engine's signal models build them.
package org.webrtc

class SessionDescription(
    @JvmField val type: Type,
    @JvmField val description: String,
) {
    enum class Type { OFFER, PRANSWER, ANSWER }
}
