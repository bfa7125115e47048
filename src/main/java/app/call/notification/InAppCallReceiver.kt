/*
 * Turns the package-scoped call-notification broadcasts back into InAppCallBroadcastAction
 * callbacks by checking which extra key the intent carries.
 */
package app.call.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cab.tallano.call.impl.core.models.InAppCallBroadcastAction

class InAppCallReceiver(private val callBack: (InAppCallBroadcastAction) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        // Only the first matching extra is acted on, checked in the order reject, end, answer,
        // content. Intents with another action, or with none of these keys, are ignored.
        if (intent.action == "CALL_NOTIFICATION_ACTION_INTENT") {
            when {
                intent.hasExtra("CALL_REJECTED_INTENT") -> callBack.invoke(InAppCallBroadcastAction.Reject)
                intent.hasExtra("CALL_END_INTENT") -> callBack.invoke(InAppCallBroadcastAction.EndCall)
                intent.hasExtra("CALL_ANSWERED_INTENT") -> callBack.invoke(InAppCallBroadcastAction.Answer)
                intent.hasExtra("CALL_CONTENT_INTENT") -> callBack.invoke(InAppCallBroadcastAction.Content)
            }
        }
    }
}
