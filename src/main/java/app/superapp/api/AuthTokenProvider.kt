package app.superapp.api

import org.json.JSONObject as JsonPayload
import app.webbridge.BridgeParams
import app.webbridge.JsFunctionData

interface AuthTokenProvider {

    companion object {
        /**
         * Key under which the token is stored in JSON payloads.
         */
        const val KEY_TOKEN = "token"
    }

    fun createAccessTokenJson(): JsonPayload
    fun createGetParamsJsb(jsData: JsonPayload): JsFunctionData
    fun createGetPublicParamsJsb(jsData: JsonPayload): JsFunctionData
    /**
     * Called with only the data and the url, the web restriction to the url's host is not made.
     */
    fun createGetParamsJsb(
        jsData: JsonPayload,
        url: String,
        needToMatchHost: Boolean = false
    ): JsFunctionData

    fun createSuperappTokenJson(token: String?): JsonPayload
    fun createRawJsFuncForOldAuthGetParams(jsData: JsonPayload): String
    fun putTokenToQueryParam(token: String?, bridgeParams: BridgeParams)
}
