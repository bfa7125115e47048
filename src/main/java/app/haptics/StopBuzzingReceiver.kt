/*
 * Broadcast receiver that calls the supplied stop callback only for the buzzing action and ignores
 * any other intent.
 */
package app.haptics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class StopBuzzingReceiver(
    private val stopBuzzing: () -> Unit
): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if(intent?.action == "buzzing_action_intent") {
            stopBuzzing()
        }
    }
}
