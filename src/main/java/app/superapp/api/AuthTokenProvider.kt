package app.superapp.api

import org.json.JSONObject
import app.webbridge.BridgeParams
import app.webbridge.JsFunctionData

interface AuthTokenProvider {

    companion object {
        /**
         * Key under which the token is stored in JSON payloads.
         */
        const val KEY_TOKEN = "token"
    }

    fun createAccessTokenJson(): JSONObject
    fun createGetParamsJsb(jsData: JSONObject): JsFunctionData
    fun createGetPublicParamsJsb(jsData: JSONObject): JsFunctionData
    /**
     * Called with only the data and the url, the web restriction to the url's host is not made.
     */
    fun createGetParamsJsb(
        jsData: JSONObject,
        url: String,
        needToMatchHost: Boolean = false
    ): JsFunctionData

    fun createSuperappTokenJson(token: String?): JSONObject
    fun createRawJsFuncForOldAuthGetParams(jsData: JSONObject): String
    fun putTokenToQueryParam(token: String?, bridgeParams: BridgeParams)
}
