/*
 * Holds the callbacks that GalmelorEventMessaging subscribes with; kind picks the reaction to a
 * passage set change, a new event, an event stream error, or the last stored event. New events are
 * marked enqueued and then preloaded. Errors and non-empty passage sets both lead back to
 * checkLastEvent.
 */
package app.common.callbacks

import app.finance.datamanagers.MappedConsumer
import app.galtedex.GalmelorMessageResponse
import app.lambda.ErrorLogLambda
import messaging.state.MessageState2

// Callbacks used by GalmelorEventMessaging; [kind] selects which one runs.
class GalmelorMessagingLambda(val messaging: GalmelorEventMessaging, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        val eventMessaging = messaging
        when (kind) {
            0 -> {
                // A null or empty set does not trigger a check.
                val set = arg as Set<*>?
                if (set != null && set.isNotEmpty()) {
                    eventMessaging.checkLastEvent()
                }
                return Unit
            }
            1 -> {
                val message = arg as GalmelorMessageResponse
                // The enqueued state is recorded before preloading, and GalmelorActionLambda kind
                // 0 calls checkLastEvent once preloading finishes.
                val state = MessageState2.State.EnqueuedState(message.id)
                eventMessaging.lifecycleAdapter.onStateChanged(state)
                eventMessaging.preloadAndSendPayload(message, GalmelorActionLambda(eventMessaging, 0))
                return Unit
            }
            2 -> {
                val error = arg as Throwable
                AppLogger.log("GalmelorEventMessaging", "galmelor getting event error: " + error.message)
                // After an error, the messaging object falls back to the last stored event.
                eventMessaging.checkLastEvent()
                return Unit
            }
            else -> {
                // Every kind above 2 is treated as a last-event result.
                val message = arg as GalmelorMessageResponse
                AppLogger.log("GalmelorEventMessaging", "Last event available: $message")
                val disposables = eventMessaging.disposables
                val id = message.id
                val state = eventMessaging.lifecycleAdapter.getState(id)
                val stateCallback = GalmelorMessagingAction(eventMessaging, message, 0)
                val stateConsumer = MappedConsumer(6, stateCallback)
                val errorLogger = ErrorLogLambda(5)
                // Added to disposables so the state subscription ends with the messaging object.
                // The stored state decides the next step through GalmelorMessagingAction kind 0.
                disposables.add(state.subscribe(stateConsumer, MappedConsumer(7, errorLogger)))
                return Unit
            }
        }
    }
}
