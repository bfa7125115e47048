package app.logging

/**
 * The in-app call's state as the call client reports it. [Idle] is the state before any call (no
 * client, or nothing reported yet); [IdleState] is the first state of a call being set up.
 */
sealed class CallState {
    data object Idle : CallState()
    data object IdleState : CallState()
    data object CallingState : CallState()
    data object ConnectingState : CallState()
    data class ConnectedState(val duration: Long = 0L) : CallState()
    data object CallStateInCall : CallState()
    data class CallStateFinish(val candidate: String?) : CallState()
    data class CallStateReject(val candidate: String?, val byMe: Boolean? = null) : CallState()
    data object CallStateTimeOutRinging : CallState()
    data object CallStateTimeoutInCall : CallState()
    data object CallStateDisconnect : CallState()
    data object CallStateUnknown : CallState()
}

/**
 * Whether the passenger started the current call. The states are shared objects that can't carry
 * the role, so it is held here; the call's state repository sets it.
 */
object CallRoleHelper {
    @Volatile
    var passengerIsCaller: Boolean = true

    @JvmStatic
    fun iAmCaller(state: CallState): Boolean = passengerIsCaller
}

fun CallState.iAmCaller(): Boolean = CallRoleHelper.iAmCaller(this)
