package webview2

import android.webkit.ConsoleMessage

/**
 * Log No Op, For WebViews That Don't Require Debugging
 *
 */
class NoOpWebViewLogger : BridgeLogger {
    /**
     * Every method ignores its input, so all messages and console output are dropped.
     */
    override fun log(tag: String, message: String?) {
        //no-op
    }

    override fun logE(tag: String, message: String?, e: Throwable?) {
        //no-op
    }

    override fun log(consoleMessage: ConsoleMessage) {
        //no-op
    }
}
