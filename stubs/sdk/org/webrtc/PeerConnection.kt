// Stand-in for the WebRTC library's peer connection (the native WebRTC engine isn't served for this
// build): the connection states and the observer callbacks that the call engine's observer overrides.
package org.webrtc

class PeerConnection {
    enum class SignalingState

    enum class PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    enum class IceConnectionState

    enum class IceGatheringState

    interface Observer {
        fun onSignalingChange(newState: SignalingState)
        fun onConnectionChange(state: PeerConnectionState?)
        fun onIceConnectionChange(newState: IceConnectionState)
        fun onIceConnectionReceivingChange(receiving: Boolean)
        fun onIceGatheringChange(newState: IceGatheringState)
        fun onIceCandidate(iceCandidate: IceCandidate)
        fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>)
        fun onAddStream(stream: MediaStream)
        fun onRemoveStream(stream: MediaStream)
        fun onRenegotiationNeeded()
        fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?)
        fun onDataChannel(dc: DataChannel)
    }
}
