/*
 * Builds the JSON payloads, bridge function descriptors and query parameters that carry auth and
 * superapp tokens to web pages. Errors from reading the auth token or parsing a URL are caught and
 * logged as non-fatal, and a result is still returned. A null or empty superapp token is left out.
 */
package deeplink6

import app.account.auth.AuthManager
import org.json.JSONObject
import app.superapp.api.AuthTokenProvider
import app.webbridge.BridgeParams as BridgeParamsBuilder
import app.webbridge.JsFunctionData
import app.webbridge.WebRestriction
import app.webbridge.WebRestrictionFactory
import cab.tallano.report.crashlytics.CrashlyticsProviders
import config.RemoteConfig
import crashlytics.CrashlyticsLogger
import javax.inject.Inject

class SuperAppJsbParamsFactory @Inject constructor(
    private val crashlytics: CrashlyticsLogger,
    private val tallanoAccountManager: AuthManager,
    private val configDataManager: RemoteConfig,
) : AuthTokenProvider {

    /**
     * If getAuthToken throws, the exception is logged and an empty object is returned, so callers
     * must handle a missing accessToken key.
     */
    override fun createAccessTokenJson(): JSONObject {
        return JSONObject().apply {
            try {
                val accessToken = tallanoAccountManager.getAuthToken()
                put("accessToken", accessToken)
            } catch (e: Exception) {
                crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica)
            }
        }
    }

    override fun createGetParamsJsb(json: JSONObject, url: String, needToMatchHost: Boolean): JsFunctionData {
        // A restriction is built only when host matching is asked for; if the URL cannot be
        // parsed, the error is logged with the URL and the function data is still returned,
        // without a restriction.
        val webRestriction: WebRestriction.OnlyHost? = if (needToMatchHost) {
            try {
                WebRestrictionFactory.from(url)
            } catch (e: Exception) {
                val exception = Exception("createGetParamsJsb failed on parsing url: $url", e)
                crashlytics.logNonFatalException(exception, CrashlyticsProviders.AppMetrica)
                null
            }
        } else null
        return JsFunctionData(
            name = "getParams",
            data = json.toString(),
            restriction = webRestriction
        )
    }

    override fun createGetParamsJsb(json: JSONObject): JsFunctionData {
        return JsFunctionData(
            name = "getParams",
            data = json.toString()
        )
    }

    /**
     * Puts the JSON text inside single quotes, so {"a":1} becomes javascript:getParams('{"a":1}').
     */
    override fun createRawJsFuncForOldAuthGetParams(json: JSONObject): String {
        return "javascript:getParams('%s')".format(json)
    }

    override fun createGetPublicParamsJsb(json: JSONObject): JsFunctionData {
        return JsFunctionData(
            name = "getPublicParams",
            data = json.toString()
        )
    }

    /**
     * A null or empty token gives an empty object rather than a key with an empty value.
     */
    override fun createSuperappTokenJson(superAppToken: String?): JSONObject {
        return JSONObject().apply {
            if (!superAppToken.isNullOrEmpty()) {
                put("superAppToken", superAppToken)
            }
        }
    }

    /**
     * The token is added only when it is non-empty and the remote config flag is on; in every
     * other case qp is left unchanged.
     */
    override fun putTokenToQueryParam(superAppToken: String?, qp: BridgeParamsBuilder) {
        if (!superAppToken.isNullOrEmpty() && configDataManager.isEnableQueryParamToken()) {
            qp.addParam("token", superAppToken)
        }
    }

    companion object
}
