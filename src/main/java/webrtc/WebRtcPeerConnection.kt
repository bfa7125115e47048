/*
 * Describes a WebRTC peer connection that also receives its own PeerConnection callbacks, and
 * exposes its state and a list of ICE candidates as StateFlows that collectors can observe.
 */
package webrtc

import cab.snapp.dakal.exceptions.ValratecException
import cab.tallano.dakal.model.PeerState
import kotlinx.coroutines.flow.StateFlow
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/*
 * the normal methods used for webrtc peer connections
 */
internal interface WebRtcPeerConnection : WebRtcPeerObserver {

    val peerConnectionState: StateFlow<PeerState>

    val localIces: StateFlow<List<IceCandidate>>

    suspend fun setRemoteDescription(sessionDescription: SessionDescription?)

    /**
     * The annotation declares this exception to Java callers, which must handle it.
     */
    @Throws(ValratecException.PeerConnectionInstance::class)
    suspend fun createOffer(): SessionDescription

    suspend fun addRemoteIceCandidate(iceCandidates: List<IceCandidate>)

    fun removeRemoteSessionDescription()

    fun stopAndRelease()
}
