/*
 * Configures the map feedback webview: the URL comes from remote config, the JS bridge pushes the
 * user's tokens into the page, and the query string carries fixed identifiers plus a meta JSON
 * string. Each getter builds its value when called, so tokens, location and language reflect that
 * moment. Toolbar, JS function and internal URL options are taken from the WebViewConfig defaults.
 */
package app.obvoto

import app.account.auth.AuthManager
import locale.LocaleManager
import app.ride.web.WebViewConfig
import app.webbridge.BridgeParams
import app.webbridge.DeepLinkOptions
import app.webbridge.JsFunctionOptions
import app.webbridge.JsBridgeOptions
import app.location3.ValidityPeriod
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationService
import cab.tallano.map.feedback.pwa.ObvoToSource
import cab.tallano.webview.options.ToolbarOptions
import config.RemoteConfig
import org.json.JSONObject
import javax.inject.Inject

/**
 * Option for map feedback webview. This class is using for launch map feedback
 * by different [sources][ObvoToSource]
 */
class ObvoToOptions @Inject constructor(
    private val obvoToSource: ObvoToSource,
    private val configDataManager: RemoteConfig,
    private val locationDataManager: LocationService,
    private val accountHelper: AuthManager,
    private val localeManager: LocaleManager
) : WebViewConfig {

    override fun getUrl(): String = configDataManager.getObvoToEndpoint()

    /**
     * The token JSON is placed inside single quotes of a javascript: call to updatePWATokens, e.g.
     * javascript:updatePWATokens('{"accessToken":"a","refreshToken":"r"}'); the webview also
     * finishes when the page closes.
     */
    override fun getJsBridgeOptions(): JsBridgeOptions = JsBridgeOptions()
            .authToken(String.format("javascript:updatePWATokens('%s')", createAuthTokenBridgeJson().toString()))
            .finishOnClose()

    /**
     * Yields opened_via=tallano-native, build_number=295, platform=android and meta holding the
     * JSON from generateMetaJson.
     */
    override fun getQueryParamOptions(): BridgeParams = BridgeParams()
            .addParam("opened_via", "tallano-native")
            .addParam(PARAM_BUILD_NUMBER, "295")
            .addParam("platform", "android")
            .addParam(PARAM_META, generateMetaJson())

    override fun getJsFunctionOptions(): JsFunctionOptions? = WebViewConfig.WebViewConfigDefaults.getJsFunctionOptions(this)

    override fun getToolbarOptions(): ToolbarOptions? = WebViewConfig.WebViewConfigDefaults.getToolbarOptions(this)

    override fun getInternalUrlOptions(): DeepLinkOptions? = WebViewConfig.WebViewConfigDefaults.getInternalUrlOptions(this)

    /**
     * Creates json object with the user's access and refresh tokens.
     * @return json object
     */
    @Suppress("TooGenericExceptionCaught")
    private fun createAuthTokenBridgeJson(): JSONObject {
        val jsonObject = JSONObject()
        // If either put throws, the stack trace is printed and the object is returned with only
        // what was added so far, possibly empty, so the bridge call still runs.
        try {
            jsonObject.put("accessToken", accountHelper.getAuthToken())
            jsonObject.put("refreshToken", accountHelper.getRefreshToken())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * This method will generate json structure for metadata and fill it with location, source and language.
     * @return a json string.
     */
    private fun generateMetaJson(): String {
        val meta = JSONObject()

        // Asks for an approximate location with unlimited validity and no real-time GPS, passing
        // the last-ride-destination source kind; the OrDefault call always yields a location to
        // read.
        val requestType = LocationRequestType.RealTimeGpsOption(false)
        val locationJson = locationDataManager
            .getApproximateLocationOrDefault(
                ValidityPeriod.Unlimited,
                requestType,
                LocationRequestType.LocationSourceKind.LastRideDestinationKind
            )
            .location.let { latLng ->
                JSONObject().also {
                    it.put("lat", latLng.latitude)
                    it.put("lng", latLng.longitude)
                }
            }
        // The resulting meta string looks like
        // {"location":{"lat":35.7,"lng":51.4},"source":<source value>,"lang":<active language>}.
        meta.put("location", locationJson)
        meta.put("source", obvoToSource.value)
        meta.put("lang", localeManager.getCurrentActiveLocaleLanguageString())

        return meta.toString()
    }

    /**
     * Query parameter keys shared by getQueryParamOptions.
     */
    companion object {
        private const val PARAM_META = "meta"
        private const val PARAM_BUILD_NUMBER = "build_number"
    }
}
