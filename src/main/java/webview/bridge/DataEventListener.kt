package webview.bridge

import app.jsbridge.JavaScriptBridge
import cab.snapp.webview.unit.WebViewInteractor
import org.json.JSONObject

class DataEventListener(private val interactor: WebViewInteractor) : JavaScriptBridge.PostMessageResultListener {
    override fun onEvent(data: JSONObject) {
        // Hands the result back to the page; postResultToPage loads it on the UI thread.
        interactor.postResultToPage(data)
    }
}
