/*
 * Receives messages posted from page script through the WebView JavaScript interface. Each message
 * is parsed into a type, an optional body and a callbackJsbResult flag, then routed to one of the
 * listener fields the owner sets. Built-in types are handled inline. Any other type is looked up
 * by name in the bridge options and sent to onJsbMessage as a JsbCall. When the flag is set and a
 * result message remains, that result goes back as a {type, result} JSON object through
 * onPostMessageResult, not as the return value.
 */
package app.jsbridge

import android.webkit.JavascriptInterface
import app.webbridge.JsBridgeOptions
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsLogger
import org.json.JSONObject
import org.json.JSONException
import webview2.BridgeLogger

class JavaScriptBridge(
    private val bridgeOptions: JsBridgeOptions,
    private val crashlytics: CrashlyticsLogger,
    private val logger: BridgeLogger,
) {
    /**
     * Every listener is optional. A null listener still lets its message type through, and for
     * ready, close and readyForAuth the result stays Success.
     */
    var onReadyListener: ReadyListener? = null
    var onCloseListener: CloseListener? = null
    var onShareListener: ShareListener? = null
    var onReadyForAuthListener: ReadyForAuthListener? = null
    var sendAnalyticEventListener: AnalyticEventListener? = null
    var onJsbMessage: JsbMessageListener? = null
    var onPostMessageResult: PostMessageResultListener? = null

    /**
     * WebView calls this on a background thread, not the main thread, so every listener is invoked
     * from that thread.
     */
    @JavascriptInterface
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ReturnCount")
    fun postMessage(message: String): String? {
        logger.log(TAG, "Message received: $message")

        // Type of message to handle
        val typeId: String
        // Body of message
        val body: Any?
        // If a callback json is needed
        val doCallbackResult: Boolean

        try {
            val jsonDataObject = JSONObject(message)
            // getString throws when type is missing, so such messages end in the parse-error
            // return below. body and the callback flag are optional, and the flag defaults to
            // false.
            typeId = jsonDataObject.getString("type")
            body = jsonDataObject.opt("body")
            doCallbackResult = jsonDataObject.optBoolean("callbackJsbResult")
        } catch (e: JSONException) {
            e.printStackTrace()
            crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase,
            )

            // This string is the only non-null value postMessage returns; every message that
            // parses returns null.
            return "Error in json parsing"
        }

        // The result message in case that funciton is handled without error, its value will be "Success"
        var resultMessage: String? = MESSAGE_DONE

        when (typeId) {
            "ready" -> onReadyListener?.onReady()
            "close" -> onCloseListener?.onClose(message)
            "readyForAuth" -> onReadyForAuthListener?.onReadyForAuth()
            "shareText" -> {
                if (body is String) {
                    onShareListener?.onShare(body)
                } else {
                    resultMessage = "Wrong body field"
                }
            }

            // A screen name goes out as a JsbCall that carries the callback flag itself. No result
            // is sent from here, even when analytics is off or the body is not an object.
            SEND_SCREEN_NAME -> {
                if (bridgeOptions.isEnableAnalytic && body is JSONObject) {
                    onJsbMessage?.onEvent(JsbCall.ScreenNameJsbCall(body, doCallbackResult))
                }

                resultMessage = null
            }

            "sendAnalyticEvent" -> {
                if (bridgeOptions.isEnableAnalytic) {
                    if (body is JSONObject) {
                        // The body is reserialized, and the listener's return string becomes the
                        // result. With no listener the result is an empty string, which still
                        // triggers a callback when one was requested.
                        resultMessage = sendAnalyticEventListener
                            ?.sendAnalyticEvent(body.toString())
                            ?: ""
                    } else {
                        resultMessage = "body field is not a JSON object"
                    }
                } else {
                    resultMessage = "analytic is off"
                }
            }

            else -> {
                // Registered functions are checked before deferred ones, so a name in both lists
                // is dispatched as registered. Example: type "x" in neither list, with
                // callbackJsbResult true, sends {"type":"x","result":"received type is not
                // supported"}.
                val judoFunction = bridgeOptions.jsFunctions.find { it.name == typeId }
                if (judoFunction == null) {
                    val deferredFunction = bridgeOptions.deferredJsFunctions.find { it.name == typeId }
                    if (deferredFunction == null) {
                        resultMessage = "received type is not supported"
                    } else {
                        onJsbMessage?.onEvent(JsbCall.DeferredJsbCall(deferredFunction))
                        resultMessage = null
                    }
                } else {
                    onJsbMessage?.onEvent(JsbCall.RegisteredJsbCall(judoFunction, doCallbackResult))
                    resultMessage = null
                }
            }
        }

        createCallbackResultJsonOrNull(
            doCallbackResult = doCallbackResult,
            messageType = typeId,
            messageResult = resultMessage,
        )?.let { onPostMessageResult?.onEvent(it) }

        return null
    }

    @JavascriptInterface
    fun getAgentVersion(): String {
        return "1.13.1"
    }

    interface CloseListener {
        fun onClose(message: String)
    }

    fun interface ReadyListener {
        fun onReady()
    }

    interface ShareListener {
        fun onShare(body: String)
    }

    fun interface ReadyForAuthListener {
        fun onReadyForAuth()
    }

    interface AnalyticEventListener {
        fun sendAnalyticEvent(json: String): String
    }

    interface JsbMessageListener {
        fun onEvent(jsbCall: JsbCall)
    }

    interface PostMessageResultListener {
        fun onEvent(json: JSONObject)
    }

    companion object {
        @Suppress("ConstPropertyName")
        const val MESSAGE_DONE = "Success"

        const val SEND_SCREEN_NAME = "sendScreenName"

        private const val TAG = "JavaScriptBridge"

        /**
         * {"type":"$messageType","result":"$messageResult"}
         */
        fun createCallbackResultJson(
            messageTypeId: String,
            messageResult: String,
        ): JSONObject = JSONObject()
            .put("type", messageTypeId)
            .put("result", messageResult)

        fun createCallbackResultJsonOrNull(
            doCallbackResult: Boolean,
            messageType: String,
            messageResult: String?,
        ): JSONObject? = if (doCallbackResult && messageResult != null) {
            createCallbackResultJson(messageType, messageResult)
        } else {
            null
        }
    }
}
