/*
 * Bridge listener that hands each JSB call to the interactor's processJsbMessage unchanged, on
 * whichever thread the bridge uses.
 */
package webview.bridge

import app.jsbridge.JavaScriptBridge
import app.jsbridge.JsbCall
import cab.snapp.webview.unit.WebViewInteractor

class JsbEventListener(private val interactor: WebViewInteractor) : JavaScriptBridge.JsbMessageListener {
    override fun onEvent(data: JsbCall) {
        interactor.processJsbMessage(data)
    }
}
