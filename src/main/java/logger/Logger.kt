package logger

import android.util.Log
import javax.inject.Inject

/**
 * The app's debug log as the PWA helper writes to it: each message goes to Android's log under one
 * tag; once correlated logs are enabled, the messages that follow say whether the event that
 * opened the page came by deep link.
 */
class Logger @Inject constructor() {
    private var correlation: String? = null

    fun d(message: String) {
        Log.d(TAG, correlation?.let { "[$it] $message" } ?: message)
    }

    fun enableCorrelatedLogs(isEventDeepLinked: Boolean) {
        correlation = if (isEventDeepLinked) "deep-linked" else "direct"
    }

    private companion object {
        const val TAG = "Logger"
    }
}
