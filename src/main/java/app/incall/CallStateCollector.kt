/*
 * Collects call-state updates from the in-app call manager. Each state is first shown through the
 * presenter, and then states that end, reject or time out the call are passed to the matching
 * CallScreen handler.
 */
package app.incall

import app.logging.CallState
import kotlinx.coroutines.flow.FlowCollector

class CallStateCollector(private val interactor: CallScreen) {

    suspend fun collectCallState() {
        // If the manager offers no state flow, nothing is collected and the function returns at
        // once.
        val callState = interactor.inAppCallManager.callState() ?: return
        val callStateCollector = CallStateSink(interactor)
        callState.collect(callStateCollector)
    }

    class CallStateSink(private val interactor: CallScreen) : FlowCollector<CallState> {
        override suspend fun emit(value: CallState) {
            interactor.getPresenter()?.setCallStateInfo(value)
            // Because the display is updated first, terminal states are shown too; unlisted states
            // only update the display.
            when (value) {
                CallState.CallStateDisconnect -> interactor.handleDisconnection()
                CallState.CallStateTimeoutInCall -> interactor.handleTimeoutInCall()
                CallState.CallStateTimeOutRinging -> interactor.handleTimeoutRinging(value)
                is CallState.CallStateReject -> interactor.handleReject(value)
                is CallState.CallStateFinish -> interactor.handleFinished()
                else -> Unit
            }
        }
    }
}
