/*
 * Relays each speaker and mute option from the in-app call manager's flow to the screen's
 * presenter, keeping those two controls in step with the call.
 */
package app.incall

import app.notification.CallOption
import kotlinx.coroutines.flow.FlowCollector

class CallOptionCollector(private val interactor: CallScreen) {

    suspend fun collectCallOption() {
        val callOption = interactor.inAppCallManager.callOption
        val callOptionCollector = CallOptionSink(interactor)
        // collect suspends until the flow completes or the coroutine is cancelled, so this call
        // must run in a coroutine of its own.
        callOption.collect(callOptionCollector)
    }

    class CallOptionSink(private val interactor: CallScreen): FlowCollector<CallOption> {
        override suspend fun emit(value: CallOption) {
            interactor.getPresenter()?.setSpeaker(value.isSpeaker)
            interactor.getPresenter()?.setMute(value.isMuted)
        }
    }
}
