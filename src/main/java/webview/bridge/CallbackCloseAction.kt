/*
 * When invoked with an activity and channel options, broadcasts a callback-message close event
 * carrying the optional message.
 */
package webview.bridge

import android.app.Activity
import app.webbridge.ChannelOptions
import js.EventBroadcaster

class CallbackCloseAction(private val message: String?) : (Activity, ChannelOptions) -> Unit {
    override fun invoke(activity: Activity, eventOptions: ChannelOptions) {
        EventBroadcaster.triggerCallbackMsgCloseEvent(activity, eventOptions, message)
    }
}
