/*
 * Forwards bridge and web console logs to WebViewLog, doing nothing while no listener is
 * registered there.
 */
package webview2

import android.util.Log
import android.webkit.ConsoleMessage

/**
 * [BridgeLogger] that forwards to [WebViewLog], Requires Your Own Log Subscriber
 *
 */
class ConsoleWebViewLogger : BridgeLogger {

    override fun log(tag: String, message: String?) {
        if (WebViewLog.hasListener()) {
            // The tag is fixed; a null message prints as text, so log("Bridge", null) sends
            // "Bridge -> null".
            WebViewLog.log(Log.DEBUG, "app-webview", "$tag -> $message")
        }
    }

    override fun logE(tag: String, message: String?, e: Throwable?) {
        if (WebViewLog.hasListener()) {
            WebViewLog.log(Log.ERROR, "app-webview", "$tag -> $message", e)
        }
    }

    override fun log(consoleMessage: ConsoleMessage) {
        if (!WebViewLog.hasListener()) return

        // Maps console levels to android.util.Log priorities; LOG and TIP both become INFO, and
        // any other level falls back to VERBOSE.
        val priority = when (consoleMessage.messageLevel()) {
            ConsoleMessage.MessageLevel.DEBUG -> Log.DEBUG

            ConsoleMessage.MessageLevel.LOG, ConsoleMessage.MessageLevel.TIP -> Log.INFO

            ConsoleMessage.MessageLevel.ERROR -> Log.ERROR

            ConsoleMessage.MessageLevel.WARNING -> Log.WARN

            else -> Log.VERBOSE
        }

        // Joins message, source and line, e.g. "boom app.js (12)".
        WebViewLog.log(
            priority, "app-web-console",
            consoleMessage.message() + " " + consoleMessage.sourceId() + " (" +
                    consoleMessage.lineNumber() + ")"
        )
    }

    companion object
}
