/*
 * Receives web view event broadcasts whose actions are scoped to a channel by
 * EventBroadcaster.serializeEventAction, and turns them into typed Events for the onEvent
 * callback. createIntentFilter registers only the event kinds enabled in ChannelOptions for one
 * channel. onReceive reads the channel id from the intent extra, rebuilds each candidate action
 * for that id and compares it with the received action. The callback also receives the receiver
 * itself, so a handler can tell which instance fired.
 */
package app.webview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.webbridge.ChannelOptions
import js.EventBroadcaster

/**
 * onEvent is a var, so the handler can be set or replaced after construction. While it is null,
 * events are parsed and then dropped.
 */
class EventReceiver(

    var onEvent: ((receiver: EventReceiver, event: Event) -> Unit)? = null
) : BroadcastReceiver() {

    sealed class Event {

        object BroadcastEnabledEvent : Event()

        @Deprecated(
            message = "Deprecated in favor of CallbackMsgClose",
            replaceWith = ReplaceWith(expression = "CallbackMsgClose")
        )
        class DeprecatedCallbackMessageEvent(val message: String) : Event()

        class CallbackMsgCloseEvent(val message: String?) : Event()

        object ActivityFinishEvent : Event()

        class JsCallbackEvent(val name: String) : Event()

    }

    companion object {
        const val EVENT_BROADCAST_ENABLED = "event_broadcast_enabled"
        const val EVENT_CALLBACK_MSG_CLOSE = "event_callback_msg_close"
        const val EVENT_ACTIVITY_FINISH = "event_activity_finish"
        internal const val KEY_CALLBACK_MSG_CLOSE_MESSAGE =
            "message"
        internal const val KEY_CHANNEL_ID = "channel_id"

        internal const val EVENT_DEFERRED_JS_FUNC_EVENT =
            "event_js_callback_event"
        internal const val KEY_JS_FUNC_NAME = "func_name"

        /**
         * An action is added only for each enabled flag, so with every flag off the filter has no
         * actions and nothing is delivered. The channelId here must match the channel_id extra
         * senders write, because onReceive rebuilds the action from that extra.
         */
        fun createIntentFilter(eventOptions: ChannelOptions): IntentFilter {
            val filter = IntentFilter()
            if (eventOptions.eventOnBroadcastReady) {
                filter.addAction(
                    EventBroadcaster.serializeEventAction(
                        eventOptions.channelId,
                        EVENT_BROADCAST_ENABLED
                    )
                )
            }
            if (eventOptions.eventCallbackMsgClose) {
                filter.addAction(
                    EventBroadcaster.serializeEventAction(
                        eventOptions.channelId,
                        EVENT_CALLBACK_MSG_CLOSE
                    )
                )
            }
            if (eventOptions.eventActivityFinish) {
                filter.addAction(
                    EventBroadcaster.serializeEventAction(
                        eventOptions.channelId,
                        EVENT_ACTIVITY_FINISH
                    )
                )
            }
            if (eventOptions.deferredjsFuncEvent) {
                filter.addAction(
                    EventBroadcaster.serializeEventAction(
                        eventOptions.channelId,
                        EVENT_DEFERRED_JS_FUNC_EVENT
                    )
                )
            }
            return filter
        }
    }

    /**
     * Returns silently when the action or the channel_id extra is missing or empty. An action that
     * matches none of the four serialized forms for that channel is ignored.
     */
    override fun onReceive(context: Context?, intent: Intent) {

        (intent.action)?.let { action ->
            intent.getStringExtra(KEY_CHANNEL_ID)?.let { channel_id ->
                if (action.isEmpty() || channel_id.isEmpty()) return
                if (action == EventBroadcaster.serializeEventAction(
                        channel_id,
                        EVENT_BROADCAST_ENABLED
                    )
                ) {
                    onEvent?.invoke(this, Event.BroadcastEnabledEvent)
                } else if (action == EventBroadcaster.serializeEventAction(
                        channel_id,
                        EVENT_CALLBACK_MSG_CLOSE
                    )
                ) {
                    // A close event fires two callbacks in order: CallbackMsgCloseEvent with the
                    // nullable message, then the deprecated event with null replaced by "".
                    // Handlers of either type therefore see every close.
                    intent.getStringExtra(KEY_CALLBACK_MSG_CLOSE_MESSAGE).let {
                        onEvent?.invoke(this, Event.CallbackMsgCloseEvent(it))
                        onEvent?.invoke(this, Event.DeprecatedCallbackMessageEvent(it ?: ""))
                    }
                } else if (action == EventBroadcaster.serializeEventAction(
                        channel_id,
                        EVENT_ACTIVITY_FINISH
                    )
                ) {
                    onEvent?.invoke(this, Event.ActivityFinishEvent)
                } else if (action == EventBroadcaster.serializeEventAction(
                        channel_id,
                        EVENT_DEFERRED_JS_FUNC_EVENT
                    )
                ) {
                    // A deferred JS event whose function name is null or empty is dropped without
                    // a callback.
                    val funcName = intent.getStringExtra(KEY_JS_FUNC_NAME)
                    if (!funcName.isNullOrEmpty()) {
                        onEvent?.invoke(this, Event.JsCallbackEvent(funcName))
                    }
                }
            }
        }
    }


}
