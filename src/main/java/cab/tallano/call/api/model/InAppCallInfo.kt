package cab.tallano.call.api.model

/** What the ride's screens show of the in-app call: its state, length, missed calls, reachability. */
data class InAppCallInfo(
    val state: State = State.IDLE,
    val duration: Long = 0L,
    val missedCalls: Int = 0,
    val isUnreachable: Boolean = false,
) {
    enum class State { IDLE, CONNECTING, CALLING, RINGING, IN_CALL, FINISHED }

    companion object {
        @JvmStatic
        fun empty(): InAppCallInfo = InAppCallInfo()
    }
}
