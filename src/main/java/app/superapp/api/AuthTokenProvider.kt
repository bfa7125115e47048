package app.superapp.api

import app.json.JsonPayload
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
    fun createGetParamsJsb(token: JsonPayload): JsFunctionData
    fun createGetPublicParamsJsb(token: JsonPayload): JsFunctionData
    /**
     * Called with only token and jsbName, the fallback token is not used.
     */
    fun createGetParamsJsb(
        token: JsonPayload,
        jsbName: String,
        useFallbackToken: Boolean = false
    ): JsFunctionData

    fun createSuperappTokenJson(token: String): JsonPayload
    fun createRawJsFuncForOldAuthGetParams(token: JsonPayload): String
    fun putTokenToQueryParam(token: String, params: BridgeParams)
}
