/*
 * Receives messages posted from page JavaScript as JSON, reads their type field and dispatches
 * ready, readyForAuth or close to whichever listener is set.
 */
package cab.tallano.webview.snappwebview

import android.webkit.JavascriptInterface

import cab.tallano.report.crashlytics.CrashlyticsProvider
import cab.tallano.report.crashlytics.CrashlyticsProviders

import org.json.JSONException
import org.json.JSONObject

internal class JavaScriptBridge {

    companion object {
        private const val TYPE_KEY = "type"
    }

    var onCloseListener: OnCloseListener? = null
    var onReadyForAuthListener: OnReadyForAuthListener? = null
    var onReadyListener: OnReadyListener? = null

    /**
     * WebView calls this on a background thread, not the main thread, so the listeners run there
     * too.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        // Invalid JSON or a missing type key throws JSONException; it is logged, and the empty
        // type then matches no branch below.
        val cmd = try {
            val jsonObject = JSONObject(message)
            jsonObject.getString(TYPE_KEY)
        } catch (e: JSONException) {
            e.printStackTrace()
            CrashlyticsProvider.getCrashlytics()
                .logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            ""
        }

        when (cmd) {
            "ready" -> onReadyListener?.onReady()
            "readyForAuth" -> onReadyForAuthListener?.onReadyForAuth()
            "close" -> onCloseListener?.onClose()
        }
    }

    internal interface OnReadyListener {
        fun onReady()
    }

    internal interface OnReadyForAuthListener {
        fun onReadyForAuth()
    }

    internal interface OnCloseListener {
        fun onClose()
    }
}
