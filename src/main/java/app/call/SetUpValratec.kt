package app.call

import app.logging.CallSessionInfo
import app.logging.CallState
import cab.tallano.valratec.internal.webRTC.model.Signal
import call.api.CallClient
import ride.call.asCallInfoState

/**
 * Follows the call client's states for the manager until the client's scope ends: each state is
 * logged, goes on the call's info, its sounds, audio route and notification, and to the manager's
 * handler for it. The session is the one the client's last signal named.
 */
internal suspend fun setUpValratec(client: CallClient, manager: InAppCallManagerImpl) {
    client.callState.collect { state ->
        manager.log(state.toString())
        manager.updateCallInfo { it.copy(state = state.asCallInfoState()) }
        val session = CallSessionInfo((client.signals.value as? Signal.Input)?.sessionId)
        when (state) {
            CallState.IdleState, CallState.CallingState -> manager.handleCallingConnecting(session)
            CallState.ConnectingState -> manager.handleRinging(session)
            is CallState.ConnectedState -> manager.handleInCall(state)
            is CallState.CallStateReject -> manager.handleRejected()
            CallState.CallStateTimeOutRinging -> manager.handleTimeoutRinging()
            CallState.CallStateTimeoutInCall -> manager.handleTimeoutInCall()
            CallState.Idle, is CallState.CallStateFinish -> manager.handleIdle()
            else -> Unit
        }
        manager.playSoundsByState(state)
        manager.updateAudioState(state)
        manager.updateNotification(state)
    }
}
