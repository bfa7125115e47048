/*
 * Configures the web view for a PWA whose endpoint comes from remote config. A JavaScript bridge
 * passes the current access and refresh tokens, and query parameters report how the page was
 * opened, the build, the platform and the device location as nested JSON.
 */
package cab.tallano.core.pwa

import android.content.Context
import app.account.AccountModule
import config.RemoteConfig
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.tallano.webview.options.JsBridgeOptions
import cab.tallano.webview.options.QueryParamOptions
import javax.inject.Inject
import org.json.JSONObject

class ObvoToPwaConfig @Inject constructor(
    val context: Context,
    val configDataManager: RemoteConfig,
    val locationDataManager: TallanoLocationManager,
    val accountManager: AccountModule
) : PwaConfig {

    override fun getUrl(): String {
        return configDataManager.getObvoToEndpoint()
    }

    override fun getJsBridgeOptions(): JsBridgeOptions {
        val json = JSONObject()
        // If either token lookup throws, the trace is printed and the JSON keeps whatever keys
        // were set before it.
        try {
            json.put("accessToken", accountManager.getAuthToken())
            json.put("refreshToken", accountManager.getRefreshToken())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsFunction = String.format("javascript:updatePWATokens('%s')", json.toString())
        // The token script goes in as the bridge's auth token, and the page closes the screen when
        // it finishes.
        return JsBridgeOptions().authToken(jsFunction).finishOnClose()
    }

    override fun getQueryParamOptions(): QueryParamOptions {
        val locationJson = JSONObject()
        // getLocation is called once per coordinate.
        locationJson.put("lat", locationDataManager.getLocation().latitude)
        locationJson.put("lng", locationDataManager.getLocation().longitude)

        val metaJson = JSONObject()
        metaJson.put("location", locationJson)

        // meta is sent as a JSON string, e.g. {"location":{"lat":35.7,"lng":51.4}}.
        return QueryParamOptions()
            .addParam("opened_via", "tallano-native")
            .addParam("build_number", 244.toString())
            .addParam("platform", "android")
            .addParam("meta", metaJson.toString())
    }
}
