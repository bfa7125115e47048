/*
 * When invoked with an activity and channel options, broadcasts a deferred JS function event
 * identified by the deferred call's jsbId.
 */
package webview.bridge

import android.app.Activity
import app.jsbridge.JsbCall
import app.webbridge.ChannelOptions
import js.EventBroadcaster

class DeferredJsFuncAction(private val jsbSource: JsbCall.DeferredJsbCall) : (Activity, ChannelOptions) -> Unit {

    override fun invoke(activity: Activity, eventOptions: ChannelOptions) {
        EventBroadcaster.triggerDeferredJsFuncEvent(activity, eventOptions, jsbSource.jsbId)
    }
}
