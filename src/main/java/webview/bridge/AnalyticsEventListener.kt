/*
 * Forwards analytics event JSON from the JavaScript bridge to the interactor's analytics object
 * and returns its string reply unchanged.
 */
package webview.bridge

import app.jsbridge.JavaScriptBridge
import cab.snapp.webview.unit.WebViewInteractor

class AnalyticsEventListener(private val interactor: WebViewInteractor) : JavaScriptBridge.AnalyticEventListener{
    override fun sendAnalyticEvent(json: String): String {
        return interactor.analytics.value.sendAnalyticEvent(json)
    }

}
