package webview.bridge

import app.jsbridge.JavaScriptBridge
import cab.snapp.webview.unit.WebViewInteractor
import org.json.JSONObject as JsonObject2

class DataEventListener(private val interactor: WebViewInteractor) : JavaScriptBridge.PostMessageResultListener {
    override fun onEvent(data: JsonObject2) {
        // Hands the result straight back to the page on the calling thread.
        interactor.postResultToPage(data)
    }
}
