/*
 * Maps a timeout kind to the call state reported for it.
 */
@file:JvmName("TimeoutKt")

package cab.snapp.dakal.internal.webRTC.model

import app.logging.CallState
import cab.tallano.dakal.internal.webRTC.model.Timeout

fun Timeout.asCallState(): CallState? {
    // RINGING and CALLING both map to the ringing timeout state, ACK and DISCONNECT both map to
    // disconnect, and any other value yields null.
    return when (this) {
        Timeout.ACK -> CallState.CallStateDisconnect
        Timeout.RINGING -> CallState.CallStateTimeOutRinging
        Timeout.CALLING -> CallState.CallStateTimeOutRinging
        Timeout.DISCONNECT -> CallState.CallStateDisconnect
        Timeout.INCALL -> CallState.CallStateTimeoutInCall
        else -> null
    }
}
