/*
 * Supplies the settings a web view needs to open the credit wallet PWA: the page URL and two URL
 * schemes from remote config, a JavaScript call that hands the page the auth token and locale, and
 * locale and version query parameters. Each getter reads its sources when called, so values follow
 * the current config, login and locale.
 */
package cab.tallano.core.pwa

import app.account.AccountModule
import config.RemoteConfig
import locale.LocaleManager
import cab.tallano.webview.options.InternalUrlOptions
import cab.tallano.webview.options.JsFunctionOptions
import cab.tallano.webview.options.QueryParamOptions
import javax.inject.Inject
import org.json.JSONObject

class CreditWalletPwaConfig @Inject constructor(
    val configDataManager: RemoteConfig,
    val localeManager: LocaleManager,
    val accountManager: AccountModule
) : PwaConfig {

    override fun getUrl(): String {
        // Any null along the config chain gives an empty URL.
        return configDataManager.config?.creditWalletInfo?.pwaUrl.orEmpty()
    }

    override fun getInternalUrlOptions(): InternalUrlOptions {
        // Each scheme falls back to a fixed default when the config or its field is null, so the
        // options always carry both schemes.
        val pwaBackUrlScheme = configDataManager.config?.creditWalletInfo?.pwaBackUrlScheme ?: "snpjekhomepage://"
        val openInBrowserUrlScheme =
            configDataManager.config?.creditWalletInfo?.openInBrowserUrlScheme ?: "openinbrowser://"
        return InternalUrlOptions()
            .backUrlScheme(pwaBackUrlScheme)
            .openInBrowserScheme(openInBrowserUrlScheme)
    }

    override fun getJsFunctionOptions(): JsFunctionOptions {
        val json = JSONObject()
        // If a put throws, the trace is printed and the JSON keeps only the keys added before it,
        // so the call is still built.
        try {
            json.put("accessToken", accountManager.getAuthToken())
            json.put("locale", localeManager.currentActiveLocaleString)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The JSON is placed inside single quotes, e.g. {"accessToken":"t","locale":"en"} gives
        // javascript:getParams('{"accessToken":"t","locale":"en"}').
        val jsFunction = String.format("javascript:getParams('%s')", json.toString())
        return JsFunctionOptions().jsFunction(jsFunction)
    }

    override fun getQueryParamOptions(): QueryParamOptions {
        return QueryParamOptions()
            .addParam("locale", localeManager.currentActiveLocaleString)
            .addParam("app_version", "7.0.0")
    }
}
