/*
 * Builds the JavaScript calls that pass parameters to a web page in modal loading mode. Every JSON
 * payload gets "mode" set to 0, then createJsFunctionOptions wraps it as the single argument of
 * getParams. The access-token and superapp-token variants return null when the remote config flag
 * is off, while the basic ones always build options.
 */
package app.pwa

import org.json.JSONObject
import app.superapp.api.AuthTokenProvider
import app.webbridge.JsFunctionData
import app.webbridge.JsFunctionOptions
import config.RemoteConfig
import javax.inject.Inject

/**
 * @property pwaConfigHelper AuthTokenProvider
 * @property configDataManager RemoteConfig
 * @constructor
 */
class PwaJsFunctionFactory @Inject constructor(
    private val pwaConfigHelper: AuthTokenProvider,
    private val configDataManager: RemoteConfig
) {

    companion object {
        const val PWA_MODE_MODAL: Int = 0
        const val PWA_LOADING_MODE = "mode"
        /**
         * The %s is replaced by the JSON text inside single quotes.
         */
        const val AUTH_JS_FUNCTION = "javascript:getParams('%s')"
    }

    fun createBasicGetParamsJsFunc(): JsFunctionData {
        val json = JSONObject()
        json.put(PWA_LOADING_MODE, PWA_MODE_MODAL)
        // Unlike the other builders, the JSON is handed to the token provider to build the
        // function data.
        return pwaConfigHelper.createGetParamsJsb(json)
    }

    fun createAccessTokenJsFunctionOptions(): JsFunctionOptions? {
        // A disabled remote config flag returns null before any token JSON is requested.
        if (!configDataManager.isEnableJSFO()) return null
        val json = createJsonForAccessTokenCase()
        return createJsFunctionOptions(json)
    }

    fun createForSuperappToken(superappToken: String?): JsFunctionOptions? {
        if (!configDataManager.isEnableJSFO()) return null
        val json = pwaConfigHelper.createSuperappTokenJson(superappToken)
        json.put(PWA_LOADING_MODE, PWA_MODE_MODAL)
        return createJsFunctionOptions(json)
    }

    fun createBasicJsFunctionOptions(): JsFunctionOptions {
        val json = JSONObject()
        json.put(PWA_LOADING_MODE, PWA_MODE_MODAL)
        return createJsFunctionOptions(json)
    }

    /**
     * Builds the access token params in modal loading mode.
     * @return JSONObject
     */
    fun createJsonForAccessTokenCase(): JSONObject {
        val json = pwaConfigHelper.createAccessTokenJson()
        json.put(PWA_LOADING_MODE, PWA_MODE_MODAL)
        return json
    }

    fun createJsFunctionOptions(json: JSONObject): JsFunctionOptions {
        // For example, JSON {"mode":0} gives javascript:getParams('{"mode":0}').
        val authJsFun = String.format(AUTH_JS_FUNCTION, json.toString())
        return JsFunctionOptions().jsFunction(authJsFun)
    }
}
