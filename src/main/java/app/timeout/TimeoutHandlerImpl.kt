/*
 * Keeps per-key countdowns for call signals and reports on timeout which Timeout has expired. Each
 * handled signal starts, replaces or cancels a coroutine job stored in queue under a string key,
 * which is either the signal's simple class name or one of the CALLING, RINGING or IN_CALL keys.
 * When a job's delay ends and its key is still in queue, it publishes the Timeout paired with null
 * on timeoutFlow. Scheduling under a key that already has a job cancels the old job first, so each
 * key runs at most one job. reset cancels every job and clears the flow.
 */
package app.timeout

import app.valratec.internal.ScopeProvider
import app.valratec.internal.isIncomingCall
import app.valratec.internal.milliSeconds
import app.logging.TimeoutConfig
import cab.snapp.dakal.internal.webRTC.model.Signal
import cab.tallano.dakal.internal.webRTC.model.Timeout
import cab.snapp.dakal.logger.Info
import cab.snapp.dakal.model.Caller
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Handles the timeouts of call signals.
 * */
internal class TimeoutHandlerImpl(
    private val timeouts: TimeoutConfig,
    scopeProvider: ScopeProvider,
) : TimeoutHandler {
    internal companion object {
        const val CALLING = "calling"
        const val RINGING = "ringing"
        const val IN_CALL = "inCall"

        const val TAG = "TimeoutHandlerImpl"
    }

    private val scope = scopeProvider.call

    private val timeoutFlow = MutableStateFlow<Pair<Timeout, Signal?>?>(null)

    override val timeout: MutableStateFlow<Pair<Timeout, Signal?>?> = timeoutFlow

    /**
     * Maps a key to its signal (null for entries made by schedule) and its job; removing a key
     * stops that key's timeout from being published.
     */
    val queue = ConcurrentHashMap<String, Pair<Signal?, Job?>>()

    override fun onSimultaneousCall(caller: Caller) {
        // The side that is calling keeps only the CALLING countdown, and the other side keeps only
        // RINGING; the containsKey check leaves a running countdown as it is instead of restarting
        // it.
        if (caller == Caller.ME) {
            cancelTimeout(RINGING)
            if (!queue.containsKey(CALLING)) schedule(CALLING, Timeout.CALLING)
        } else {
            cancelTimeout(CALLING)
            if (!queue.containsKey(RINGING)) schedule(RINGING, Timeout.RINGING)
        }
    }

    private fun schedule(key: String, timeout: Timeout) {
        Info(TAG, "$key suspended with delay ${timeout.milliSeconds(timeouts)}")
        queue[key]?.second?.cancel()
        val job = scope.launch {
            delay(timeout.milliSeconds(timeouts))
            // Checks the key again after the delay, so a key removed by cancelTimeout or reset
            // publishes nothing.
            if (queue.containsKey(key)) timeoutFlow.value = timeout to null
        }
        queue[key] = null to job
    }

    override fun queue(signal: Signal) {
        when (signal) {
            is Signal.Output.Begin,
            is Signal.Output.Accept,
            is Signal.Output.Reject,
            is Signal.Output.Finish,
            -> {
                Info(TAG, "${signal.javaClass.simpleName} suspended with delay ${signal.timeout.milliSeconds(timeouts)}")
                val key = signal.javaClass.simpleName
                val timeout = signal.timeout
                queue[key]?.second?.cancel()
                val job = scope.launch {
                    delay(timeout.milliSeconds(timeouts))
                    if (queue.containsKey(key)) timeoutFlow.value = timeout to null
                }
                queue[key] = signal to job
            }

            is Signal.Input.Accept -> {
                val key = signal.javaClass.simpleName
                // An accepted call ends the ringing or calling countdown for its direction and
                // starts the in-call countdown.
                cancelTimeout(key)

                if (signal.isIncomingCall()) cancelTimeout(RINGING) else cancelTimeout(
                    CALLING,
                )
                schedule(IN_CALL, Timeout.INCALL)
            }

            is Signal.Input.Begin -> {
                val key = signal.javaClass.simpleName
                cancelTimeout(key)
                // An incoming call counts down RINGING; an outgoing one counts down CALLING.
                if (signal.isIncomingCall()) schedule(RINGING, Timeout.RINGING) else schedule(
                    CALLING,
                    Timeout.CALLING,
                )
            }

            is Signal.Input.BeginAck,
            is Signal.Input.Trickle,
            is Signal.Output.BeginAck,
            is Signal.Output.Trickle,
            -> Unit

            else -> reset()
        }
    }

    override fun reset() {
        Info(TAG, "timeout reset")
        queue.forEach { (_, value) ->
            value.second?.cancel()
        }
        queue.clear()
        // Setting the flow to null tells collectors that no timeout is pending.
        timeoutFlow.value = null
    }

    private fun cancelTimeout(key: String) {
        Info(TAG, "$key removed and job canceled")
        queue[key]?.second?.cancel()
        queue.remove(key)
    }
}
