/*
 * Starts or stops Sentry by rerunning SentryAndroid.init with a SentryInitCallback that carries
 * the enable flag. Init failures go to the Crashlytics logger and are not thrown.
 */
package app.base

import android.content.Context
import app.sentry.SentryInitCallback
import crashlytics.CrashlyticsLogger
import io.sentry.android.core.SentryAndroid
import javax.inject.Inject

class SentryReporter @Inject constructor(
    val context: Context,
    private val crashlytics: CrashlyticsLogger,
) : SentryManager {
    override fun initialize() {
        initSentry(enable = true)
    }

    override fun disable() {
        initSentry(enable = false)
    }

    private fun initSentry(enable: Boolean) {
        try {
            SentryAndroid.init(context, SentryInitCallback(enable, this))
        } catch (e: Exception) {
            // Falls back to a message naming the action when the exception has no message of its
            // own.
            val message = e.message ?: "Exception on ${if (enable) "enabling" else "disabling"} Sentry SDK"
            crashlytics.logExceptionMessage(message)
        }
    }
}
