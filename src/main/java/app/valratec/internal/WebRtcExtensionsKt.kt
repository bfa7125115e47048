/*
 * Helpers for the WebRTC call layer that translate library peer states and incoming signals into
 * the app's own types and turn timeout kinds into durations from a TimeoutConfig. They also
 * Base64-encode session descriptions and strings for signalling. Begin and Accept signals have no
 * call state here, so callers must work those out themselves.
 */
package app.valratec.internal

import android.util.Base64
import app.logging.CallState
import app.logging.TimeoutConfig
import app.provider.Encodings
import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.snapp.dakal.internal.webRTC.model.SignalType
import cab.tallano.dakal.internal.webRTC.model.Timeout
import cab.snapp.dakal.model.PeerState
import com.google.gson.Gson
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

internal fun PeerConnection.PeerConnectionState.map(): PeerState {
    return when (this) {
        PeerConnection.PeerConnectionState.NEW -> PeerState.NEW
        PeerConnection.PeerConnectionState.CONNECTING -> PeerState.CONNECTING
        PeerConnection.PeerConnectionState.CONNECTED -> PeerState.CONNECTED
        PeerConnection.PeerConnectionState.DISCONNECTED -> PeerState.DISCONNECTED
        PeerConnection.PeerConnectionState.FAILED -> PeerState.FAILED
        PeerConnection.PeerConnectionState.CLOSED -> PeerState.CLOSED
    }
}

/**
 * CALLING and RINGING both read ringingMilli, and NONE reads the config's none value.
 */
internal fun Timeout.milliSeconds(timeoutValue: TimeoutConfig): Long {
    return when (this) {
        Timeout.NONE -> timeoutValue.none
        Timeout.ACK -> timeoutValue.ackMilli
        Timeout.RINGING -> timeoutValue.ringingMilli
        Timeout.CALLING -> timeoutValue.ringingMilli
        Timeout.DISCONNECT -> timeoutValue.disconnectMilli
        Timeout.INCALL -> timeoutValue.inCallMilli
    }
}

/**
 * True for the five signal types that end a call: finish, reject, either timeout, or disconnect.
 */
internal fun Signal.Input.isFinalState(): Boolean =
    arrayOf(
        SignalType.FINISH,
        SignalType.REJECT,
        SignalType.TIMEOUT_IN_CALL,
        SignalType.TIMEOUT_RINGING,
        SignalType.DISCONNECT
    ).contains(type)


/**
 * Returns null for BeginAck and Trickle, which map to no call state, and throws for Begin and
 * Accept, whose state needs more than the signal itself.
 */
internal fun Signal.Input.mapToCallState(): CallState? {
    return when (this) {
        is Signal.Input.Begin -> {
            throw Exception("Can't map Signal.Input.Begin to callState. it depends on various other information. calculate it yourself!")
        }

        is Signal.Input.BeginAck -> null
        is Signal.Input.Disconnect -> CallState.CallStateDisconnect
        is Signal.Input.Finish -> CallState.CallStateFinish(candidate = null)
        is Signal.Input.Reject -> {
            CallState.CallStateReject(candidate = null)
        }

        is Signal.Input.TimeOutRinging -> CallState.CallStateTimeOutRinging
        is Signal.Input.TimeoutInCall -> CallState.CallStateTimeoutInCall
        is Signal.Input.Trickle -> null

        is Signal.Input.Accept -> {
            throw Exception("Can't map Signal.Input.Begin to callState. it depends on various other information. calculate it yourself!")
        }
    }
}

/**
 * Builds a JSON object from the description, with a lowercase type (OFFER becomes "offer") and the
 * sdp text, then Base64-encodes its UTF-8 bytes. The DEFAULT flag adds line breaks to long output,
 * unlike the NO_WRAP used below.
 */
internal fun SessionDescription.base64Encode(gson: Gson): String {
    val encodedDescription = gson.toJson(
        mapOf(
            "type" to this.type.name.lowercase(),
            "sdp" to this.description
        )
    )
    return Base64.encodeToString(encodedDescription.toByteArray(Encodings.UTF_8), Base64.DEFAULT)
}

internal fun String.base64Encode(): String {
    return Base64.encodeToString(toByteArray(Encodings.UTF_8), Base64.NO_WRAP)
}

/**
 * Reverses base64Encode by decoding the Base64 text and reading the bytes back as UTF-8.
 */
internal fun String.base64Decode(): String {
    return String(Base64.decode(this.toByteArray(Encodings.UTF_8), Base64.NO_WRAP), Encodings.UTF_8)
}

internal fun SessionDescription.asBeginSignal(): Signal.Output.Begin {
    return Signal.Output.Begin(this)
}

/**
 * Null falls back to zero, so orZero(null) is 0 and orZero(5) is 5.
 */
internal fun orZero(a: Long?): Long {
    return a ?: 0
}

internal fun orFalse(a: Boolean?): Boolean {
    return a ?: false
}

/**
 * A Begin with no rawAnswer counts as incoming. For Accept the check is reversed, and a present
 * rawAnswer counts as incoming.
 */
internal fun Signal.Input.Begin.isIncomingCall(): Boolean {
    return this.rawAnswer == null
}

internal fun Signal.Input.Accept.isIncomingCall(): Boolean {
    return this.rawAnswer != null
}
