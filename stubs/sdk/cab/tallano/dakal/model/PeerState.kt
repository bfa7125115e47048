// Stand-in for the VoIP call engine's peer connection state (the engine isn't served for this build).
package cab.tallano.dakal.model

enum class PeerState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
