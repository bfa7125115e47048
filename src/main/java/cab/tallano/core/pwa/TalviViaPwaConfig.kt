/*
 * Configures the web view for the safety educational content page from remote config. The
 * JavaScript bridge only closes the screen when the page finishes. Query parameters send
 * skip_auth=true and pass the current language inside a meta JSON string.
 */
package cab.tallano.core.pwa

import config.RemoteConfig
import locale.LocaleManager
import cab.tallano.webview.options.JsBridgeOptions
import cab.tallano.webview.options.QueryParamOptions
import javax.inject.Inject
import org.json.JSONObject

class TalviViaPwaConfig @Inject constructor(
    val configDataManager: RemoteConfig,
    val localeManager: LocaleManager
) : PwaConfig {

    override fun getUrl(): String {
        // Any null along the config chain gives an empty URL.
        return configDataManager.config?.talviViaInfo?.safetyEducationalContentUrl.orEmpty()
    }

    override fun getJsBridgeOptions(): JsBridgeOptions {
        return JsBridgeOptions().finishOnClose()
    }

    override fun getQueryParamOptions(): QueryParamOptions {

        // The language goes in as meta, e.g. {"lang":"en"}.
        val metaJson = JSONObject()
        metaJson.put("lang", localeManager.currentActiveLocaleLanguageString)

        return QueryParamOptions()
            .addParam("platform", "android")
            .addParam("build_number", 244.toString())
            .addParam("opened_via", "tallano-native")
            .addParam("skip_auth", "true")
            .addParam("meta", metaJson.toString())
    }
}
