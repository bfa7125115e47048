/*
 * Describes a page request that the bridge hands to its onJsbMessage listener. Each subclass
 * derives jsbId from the name it carries and records whether a callback result was asked for.
 */
package app.jsbridge

import app.webbridge.JsFunctionData
import app.jsfunction.DeferredJsFunction
import org.json.JSONObject

sealed class JsbCall(val doCallbackResult: Boolean) {

    abstract val jsbId: String

    /**
     * Included in [JsBridgeOptions.jsFunctions]
     */
    class RegisteredJsbCall(
        val reference: JsFunctionData,
        doCallbackResult: Boolean,
    ) : JsbCall(doCallbackResult) {

        override val jsbId: String
            get() = reference.name
    }

    /**
     * A deferred call always reports false, whatever flag the page sent.
     */
    class DeferredJsbCall(
        val data: DeferredJsFunction,
    ) : JsbCall(false) {

        override val jsbId: String
            get() = data.name
    }

    class ScreenNameJsbCall(
        val json: JSONObject,
        doCallbackResult: Boolean,
    ) : JsbCall(doCallbackResult) {

        override val jsbId: String
            get() = JavaScriptBridge.SEND_SCREEN_NAME
    }
}
