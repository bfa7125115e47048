// Stand-in for the WebRTC library's data channel (the native WebRTC engine isn't served for this build):
// its state, which the peer observer logs.
package org.webrtc

class DataChannel(private val state: State) {
    enum class State { CONNECTING, OPEN, CLOSING, CLOSED }

    fun state(): State = state
}
