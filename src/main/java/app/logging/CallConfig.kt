package app.logging

/**
 * What the in-app call's client is built with: the ICE servers, the signalling server's name and the
 * call's timeouts, from the remote config's call entry.
 */
data class CallConfig(
    val iceServers: List<IceServerConfig>,
    val apiKey: String,
    val serverName: String,
    val timeouts: TimeoutConfig,
)

sealed class IceServerConfig {
    data class Stun(val urls: String) : IceServerConfig()

    data class Turn(val urls: String, val username: String?, val credential: String?) : IceServerConfig()
}

/** The remote config gives each timeout in seconds. */
class TimeoutConfig(ack: Number, ringing: Number, disconnect: Number, inCall: Number) {
    val ackMilli = ack.toLong() * 1000
    val ringingMilli = ringing.toLong() * 1000
    val disconnectMilli = disconnect.toLong() * 1000
    val inCallMilli = inCall.toLong() * 1000
}

/** The call client's link to the signalling server. */
enum class ConnectivityState { CONNECTED, DISCONNECTED }
