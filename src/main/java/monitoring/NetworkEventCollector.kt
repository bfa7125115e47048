package monitoring

import android.content.Context
import android.util.Log

/**
 * The app's network-monitoring collector: what the network layer, the call client and the
 * performance monitor report while monitoring is on goes to the device's log under its tag.
 */
class NetworkEventCollector(context: Context) {

    private val packageName: String = context.packageName

    fun onEventReceived(tag: String, message: String) {
        Log.d(tag, "[$packageName] $message")
    }
}
