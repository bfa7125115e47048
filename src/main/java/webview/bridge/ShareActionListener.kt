/*
 * Turns a share request from the bridge into a ShareRunnable posted to the activity's UI thread;
 * if there is no activity, nothing happens.
 */
package webview.bridge

import app.jsbridge.JavaScriptBridge
import cab.snapp.webview.unit.WebViewInteractor

class ShareActionListener(private val interactor: WebViewInteractor) : JavaScriptBridge.ShareListener {
    override fun onShare(messageBody: String) {
        interactor.activity?.apply {
            runOnUiThread(ShareRunnable(interactor, messageBody))
        }
    }
}
