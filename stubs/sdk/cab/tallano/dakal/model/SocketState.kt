// Stand-in for the VoIP call engine's signalling socket state (the engine isn't served for this build).
package cab.tallano.dakal.model

enum class SocketState { CONNECTED, DISCONNECTED }
