package js

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.webbridge.ChannelOptions

/**
 * Utility object for broadcasting events through the LocalBroadcastManager
 */
object EventBroadcaster {
    
    /**
     * Serializes event action parts into a single string
     * Format: [channel_id]/[event_name]
     */
    fun serializeEventAction(channelId: String, eventId: String): String {
        // Action strings are "<channelId>/<eventName>". For example, channel "abc" with
        // "event_activity_finish" gives "abc/event_activity_finish". An intent action matches only
        // this exact string, so changing the separator changes every action sent.
        return "$channelId/$eventId"
    }
    
    /**
     * Triggers an event to notify that broadcasting is enabled
     */
    fun triggerBroadcastEnableIfNeed(context: Context, eventOptions: ChannelOptions) {
        // Nothing is sent unless the channel options opt in to this event.
        if (eventOptions.eventOnBroadcastReady) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent().apply {
                    val channelId = eventOptions.channelId
                    action = serializeEventAction(channelId, "event_broadcast_enabled")
                    // The channel id also goes in the "channel_id" extra, so a receiver can read
                    // it without splitting the action.
                    putExtra("channel_id", channelId)
                }
            )
        }
    }
    
    /**
     * Triggers an event when the activity is finished
     */
    fun triggerActivityFinishEvent(context: Context, eventOptions: ChannelOptions) {
        if (eventOptions.eventActivityFinish) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent().apply {
                    val channelId = eventOptions.channelId
                    action = serializeEventAction(channelId, "event_activity_finish")
                    putExtra("channel_id", channelId)
                }
            )
        }
    }
    
    /**
     * Triggers an event carrying the message sent on close
     */
    fun triggerCallbackMsgCloseEvent(context: Context, eventOptions: ChannelOptions, message: String?) {
        if (eventOptions.eventCallbackMsgClose) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent().apply {
                    val channelId = eventOptions.channelId
                    action = serializeEventAction(channelId, "event_callback_msg_close")
                    putExtra("channel_id", channelId)
                    // The message may be null, in which case the extra is stored as null.
                    putExtra("message", message)
                }
            )
        }
    }

    /**
     * Triggers an event carrying the name of a deferred js callback function
     */
    fun triggerDeferredJsFuncEvent(context: Context, eventOptions: ChannelOptions, jsCallbackName: String) {
        // This event is gated by deferredjsFuncEvent, while its action suffix is
        // "event_js_callback_event".
        if (eventOptions.deferredjsFuncEvent) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                Intent().apply {
                    val channelId = eventOptions.channelId
                    action = serializeEventAction(channelId, "event_js_callback_event")
                    putExtra("channel_id", channelId)
                    putExtra("func_name", jsCallbackName)
                }
            )
        }
    }
}
