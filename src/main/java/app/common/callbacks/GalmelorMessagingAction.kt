/*
 * Acts on one event of GalmelorEventMessaging. With kind 0, the argument is the event's stored
 * state and chooses between resending the payload and watching passages. With any other kind, the
 * argument is a Boolean deciding whether to publish.
 */
package app.common.callbacks

import app.galtedex.GalmelorMessageResponse
import messaging.state.MessageState2

// Reacts to an event's stored state ([kind] 0) or to the publish decision (other kinds).
class GalmelorMessagingAction(val messaging: GalmelorEventMessaging, val event: GalmelorMessageResponse, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val state: MessageState2.State?
        when (kind) {
            0 -> {
                state = arg as MessageState2.State?
                if (state != null && state is MessageState2.State.EnqueuedState) {
                    messaging.preloadAndSendPayload(event, null)
                } else {
                    messaging.subscribePassages(event)
                }
                return Unit
            }
            else -> {
                val shouldPublish = arg as Boolean
                if (shouldPublish) {
                    AppLogger.log("GalmelorEventMessaging", "publishing event...")
                    // The published state is recorded before the event is emitted, so subscribers
                    // of eventSubject see it already marked published; a false decision does
                    // nothing.
                    messaging.lifecycleAdapter.onStateChanged(
                        MessageState2.State.PublishedState(
                            event.id
                        )
                    )
                    messaging.eventSubject.onNext(event)
                }
                return Unit
            }
        }
    }
}
