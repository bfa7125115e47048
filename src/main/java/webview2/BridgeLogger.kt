package webview2

import android.webkit.ConsoleMessage

/**
 * Logger for web view messages and web console output.
 *
 */
interface BridgeLogger {

  /**
   * Log Debug Level
   */
  fun log(tag: String, message: String?)

  /**
   * log Error Level
   */
  fun logE(tag: String, message: String?, e: Throwable?)

  /**
   * log Web Console to android
   */
  fun log(consoleMessage: ConsoleMessage)
}
