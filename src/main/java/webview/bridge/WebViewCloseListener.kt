/*
 * Handles a close request from the page by posting a WebViewCloseRunnable with its message to the
 * activity's UI thread; it is skipped without an activity.
 */
package webview.bridge

import app.jsbridge.JavaScriptBridge
import cab.snapp.webview.unit.WebViewInteractor

class WebViewCloseListener(private val interactor: WebViewInteractor) : JavaScriptBridge.CloseListener {
    override fun onClose(message: String) {
        interactor.activity?.apply { runOnUiThread(WebViewCloseRunnable(interactor, message)) }
    }
}
