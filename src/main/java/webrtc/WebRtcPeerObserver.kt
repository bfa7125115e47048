/*
 * Gives default bodies for the PeerConnection.Observer callbacks listed here, each of which only
 * writes a Verbose entry tagged "PeerConnectionObserver". Implementers, such as
 * WebRtcPeerConnection types, inherit this logging and override only the callbacks they act on. An
 * override that does not call the default loses its log line.
 */
package webrtc

import cab.snapp.dakal.logger.Verbose
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver

internal interface WebRtcPeerObserver : PeerConnection.Observer {

    companion object {}

    override fun onSignalingChange(newState: PeerConnection.SignalingState) {
        Verbose("PeerConnectionObserver", " onSignalingChange: $newState")
    }

    /**
     * The state is nullable here, so a null arrives in the log as "null" and does not fail.
     */
    override fun onConnectionChange(state: PeerConnection.PeerConnectionState?) {
        Verbose("PeerConnectionObserver", "onConnectionChange: $state")
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        Verbose("PeerConnectionObserver", "IceConnectionState:$newState")
    }

    override fun onIceConnectionReceivingChange(receiving: Boolean) {
        Verbose("PeerConnectionObserver", " onIceConnectionReceivingChange: $receiving")
    }

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {
        Verbose("PeerConnectionObserver", " onIceGatheringChange: $newState")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Verbose("PeerConnectionObserver", " onIceCandidate: $iceCandidate")
    }

    override fun onIceCandidatesRemoved(candidates: Array<out IceCandidate>) {
        // contentToString logs the removed candidates themselves rather than the array's identity.
        Verbose("PeerConnectionObserver", " onIceCandidatesRemoved: ${candidates.contentToString()}")
    }

    override fun onAddStream(stream: MediaStream) {
        Verbose("PeerConnectionObserver", " onAddStream: $stream")
    }

    override fun onRemoveStream(stream: MediaStream) {
        // This callback, onRenegotiationNeeded and onAddTrack log only the event name, not their
        // arguments.
        Verbose("PeerConnectionObserver", " onRemoveStream")
    }

    override fun onRenegotiationNeeded() {
        Verbose("PeerConnectionObserver", " onRenegotiationNeeded")
    }

    override fun onAddTrack(receiver: RtpReceiver?, streams: Array<out MediaStream>?) {
        Verbose("PeerConnectionObserver", " onAddTrack")
    }

    override fun onDataChannel(dc: DataChannel) {
        // dc.state() is read when the callback runs, so the log shows the channel's state at that
        // moment.
        Verbose("PeerConnectionObserver", " onDataChannel: ${dc.state()}")
    }
}
