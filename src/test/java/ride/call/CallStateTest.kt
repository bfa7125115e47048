/*
 * Pins how CallState values map onto InAppCallInfo states and which of them count as ongoing or
 * missed. The mapping runs one step ahead of the names: ConnectingState reads as RINGING, and only
 * ConnectedState, which carries a Long, reads as IN_CALL.
 */
package ride.call

import app.logging.CallState
import cab.tallano.call.api.model.InAppCallInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CallStateTest {

    @Test
    fun theCallStatesReadAsTheRideScreensShowThem() {
        // no call at all is idle; a call being set up is already "connecting"
        assertEquals(InAppCallInfo.State.IDLE, CallState.Idle.asCallInfoState())
        assertEquals(InAppCallInfo.State.CONNECTING, CallState.IdleState.asCallInfoState())
        assertEquals(InAppCallInfo.State.RINGING, CallState.ConnectingState.asCallInfoState())
        assertEquals(InAppCallInfo.State.IN_CALL, CallState.ConnectedState(12L).asCallInfoState())
        assertEquals(InAppCallInfo.State.FINISHED, CallState.CallStateFinish(candidate = null).asCallInfoState())
        assertTrue(CallState.ConnectedState(12L).isOngoing())
        assertFalse(CallState.Idle.isOngoing())
    }

    @Test
    fun onlyTheCalleeMissesACallThatWasRejectedOrRangOut() {
        // A rejection is missed by the callee unless byMe is true, and a ringing time-out only
        // when iAmCaller is false; a finished call isn't counted as missed.
        assertTrue(CallState.CallStateReject(candidate = null).isMissedCall(iAmCaller = false))
        assertFalse(CallState.CallStateReject(candidate = null, byMe = true).isMissedCall(iAmCaller = false))
        assertTrue(CallState.CallStateTimeOutRinging.isMissedCall(iAmCaller = false))
        assertFalse(CallState.CallStateTimeOutRinging.isMissedCall(iAmCaller = true))
        assertFalse(CallState.CallStateFinish(candidate = null).isMissedCall(iAmCaller = false))
    }
}
