package app.call

import app.call.repository.CallStateRepository
import app.logging.CallState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Most members come from the two parent interfaces. Those declared only here are answer, call,
 * callState, currentCallState, hangUp, reject, and the no-argument triggerMute and
 * triggerSpeaker.
 */
interface InAppCallManager : CallUnitsListener, CallStateRepository {
    val currentCallState: CallState

    fun answer()

    fun call()

    fun callState(): SharedFlow<CallState>?

    fun hangUp()

    fun reject()

    /**
     * This is an overload. The form taking a CallClient is inherited, so changing one does not
     * change the other.
     */
    fun triggerMute()

    fun triggerSpeaker()
}
