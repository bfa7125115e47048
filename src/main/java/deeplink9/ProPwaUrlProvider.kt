/*
 * Supplies the web view setup for the Pro web app: its URL, JavaScript bridge and function
 * options, internal link rules and query parameters. setDeepLink must run before getUrl or
 * getJsBridgeOptions, because only it assigns the lateinit pwaDeepLink they read. It turns a
 * universal link, a native Pro link or null into a URL on the base URL from remote config. Page
 * names are moved from query keys or path segments into the path, and doubled slashes are
 * collapsed. Remote config flags decide whether JavaScript function options and the device
 * location are included.
 */
package deeplink9

import android.location.Location
import android.net.Uri
import androidx.core.net.toUri
import app.ride.payment.CydeNixDataSource
import app.ride.web.WebViewConfig
import app.superapp.api.AuthTokenProvider
import app.superapp.api.BrowserUrlProvider
import app.superapp.api.DeeplinkParser
import app.webbridge.BridgeParams
import app.webbridge.DeepLinkOptions
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionOptions
import cab.tallano.webview.options.ToolbarOptions
import cab.snapp.core.infra.location.LocationService
import config.RemoteConfig
import deeplink9.ProDeepLinkFactory.Companion.BASE_SUPER_APP_NATIVE_LINK
import deeplink9.ProDeepLinkFactory.Companion.FAQ_PATH
import deeplink9.ProDeepLinkFactory.Companion.HISTORY_PATH
import deeplink9.ProDeepLinkFactory.Companion.HOME_PATH
import deeplink9.ProDeepLinkFactory.Companion.ONBOARDING_PATH
import deeplink9.ProDeepLinkFactory.Companion.ONBOARDING_QUERY_PARAM
import deeplink9.ProDeepLinkFactory.Companion.PAYMENT_PATH
import deeplink9.ProDeepLinkFactory.Companion.PRO_BASE_DEEP_LINK
import deeplink9.ProDeepLinkFactory.Companion.SUPER_APP_SERVICE_QUERY
import javax.inject.Inject

class ProPwaUrlProvider @Inject constructor(
    private val homePagerContentApi: BrowserUrlProvider,
    private val superAppDeepLinkQuery: DeeplinkParser,
    private val configDataManager: RemoteConfig,
    val financeProApi: CydeNixDataSource,
    private val pwaConfigHelper: AuthTokenProvider,
    val locationManager: LocationService
) : WebViewConfig {

    /**
     * Assigned only by setDeepLink; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pwaDeepLink : String
    /**
     * Read from the location service at most once, on first access; a null result is kept too, so
     * later reads never retry.
     */
    private val locationLazy: Location? by lazy { locationManager.lastKnownLocation() }

    override fun getUrl() = pwaDeepLink

    override fun getToolbarOptions(): ToolbarOptions? {
        return WebViewConfig.WebViewConfigDefaults.getToolbarOptions(this)
    }

    /**
     * The access-token parameters are built with the current URL, so this also needs setDeepLink
     * to have run.
     */
    override fun getJsBridgeOptions() = JsBridgeOptions().apply {
        finishOnClose()
        jsFunc(
            pwaConfigHelper.createGetParamsJsb(
                pwaConfigHelper.createAccessTokenJson(),
                getUrl()
            )
        ).finishOnClose()
    }

    /**
     * Carries the raw access-token function only while the remote isEnableJSFO flag is on, and is
     * null otherwise.
     */
    override fun getJsFunctionOptions() = JsFunctionOptions().run {
        if (configDataManager.isEnableJSFO) {
            JsFunctionOptions().apply {
                jsFunction(
                    pwaConfigHelper.createRawJsFuncForOldAuthGetParams(pwaConfigHelper.createAccessTokenJson())
                )
            }
        } else null
    }

    override fun getInternalUrlOptions(): DeepLinkOptions {
        return DeepLinkOptions().apply {
            supportedDeeplinks(listOf("rides://open", "https://app.rides.example"))
            backUrlScheme(homePagerContentApi.webHostBackUrl)
            openInBrowserScheme(homePagerContentApi.openInBrowserUrl)
        }
    }

    /**
     * Location is added only when the Pro location flag is true and a last known location exists,
     * as "latitude,longitude" (35.7 and 51.4 give "35.7,51.4"); platform=android is added in both
     * cases.
     */
    override fun getQueryParamOptions() =
        if (configDataManager.config?.subscriptions?.pro?.config?.location == true && locationLazy != null) {
            BridgeParams().apply {
                val params = HashMap<String, String>()
                locationLazy?.let { params["location"] = "${it.latitude},${it.longitude}" }
                this.params.putAll(params)
            }
        } else {
            BridgeParams()
        }.apply { addParam("platform", "android") }

    /**
     * Universal links are rebuilt on the Pro base URL from their query keys. Native links under
     * PRO_BASE_DEEP_LINK are mapped by the path segment after it, or by their last one when there
     * is none. Anything else, and a null link, opens the base URL.
     */
    fun setDeepLink(deepLink: String?) {
        // A null link is first replaced by the base URL, so it goes through the same checks as any
        // other string.
        pwaDeepLink = (deepLink ?: getProBaseUrl()).let { deepLink ->
            val isSuperAppUniversalDeepLink = superAppDeepLinkQuery.isSuperAppUniversalDeeplink(deepLink.toUri())

            if (isSuperAppUniversalDeepLink) {
                val baseUri = getProBaseUrl().toUri()

                // Swaps the universal host for the base host, falling back to the literal host
                // when the base URL has no authority.
                var result = deepLink.replace("app.rides.example", baseUri.authority ?: "pro.rides.example")

                if (result.toUri().hasQueryParameter(SUPER_APP_SERVICE_QUERY)) {
                    result = copyQueryParamsExcept(result, SUPER_APP_SERVICE_QUERY)
                }

                result = when {
                    result.toUri().hasQueryParameter(HOME_PATH) -> {
                        copyQueryParamsExcept(result, HOME_PATH).toUri()
                            .buildUpon()
                            .toString()
                    }
                    result.toUri().hasQueryParameter(HISTORY_PATH) -> buildSubPageUrl(result, HISTORY_PATH)
                    result.toUri().hasQueryParameter(FAQ_PATH) -> buildSubPageUrl(result, FAQ_PATH)
                    // The key tested here is the value from financeProApi, while the segment
                    // appended is the fixed payment constant.
                    result.toUri().hasQueryParameter(proPaymentPath) ->{
                        copyQueryParamsExcept(result, proPaymentPath).toUri()
                            .buildUpon()
                            .appendPath(PAYMENT_PATH)
                            .build()
                            .toString()
                    }
                    result.toUri().hasQueryParameter(ONBOARDING_QUERY_PARAM) -> buildSubPageUrl(result, ONBOARDING_PATH)
                    else -> result
                }

                // ensure no double slashes
                normalizeDeepLink(result)
            } else {
                // make sure this deeplink was for pro service
                if (deepLink.startsWith(PRO_BASE_DEEP_LINK)) {
                    // The page is the segment after the Pro base, so a FAQ placeholder or a payment
                    // status after it is kept; a link with no such segment is matched by its last one.
                    when (deepLink.toUri().pathSegments.getOrNull(PRO_BASE_DEEP_LINK.toUri().pathSegments.size) ?: deepLink.toUri().lastPathSegment) {
                        HOME_PATH ->{
                            val deepLinkPrefix = PRO_BASE_DEEP_LINK.toUri().buildUpon().appendEncodedPath(HOME_PATH).build().toString()
                            val result = deepLink.replace(deepLinkPrefix, getProBaseUrl())
                            result
                        }
                        ONBOARDING_PATH, HISTORY_PATH, FAQ_PATH, PAYMENT_PATH -> deepLink.replace(PRO_BASE_DEEP_LINK, getProBaseUrl())
                        // The services prefix is replaced, and then the whole payment segment becomes
                        // "payment", so the page follows the base URL directly.
                        proPaymentPath ->{
                            deepLink
                                .replace(BASE_SUPER_APP_NATIVE_LINK, getProBaseUrl())
                                .replace(proPaymentPath, "payment")
                        }
                        else -> deepLink
                    }.run { normalizeDeepLink(this).run {  // ensure no double slashes
                        if (this.startsWith(PRO_BASE_DEEP_LINK)) {
                            // if the original deeplink was for pro, then the baseUrl should be set
                            getProBaseUrl()
                        } else {
                            this
                        }
                    } }
                } else {
                    // not a pro deeplink, fall back to the pro base url
                    getProBaseUrl()
                }
            }
        }
    }

    private fun getProBaseUrl(): String {
        val baseUrl = configDataManager.config?.subscriptions?.pro?.proPwaUrl ?: "https://pro.rides.example/"
        return if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"
    }

    /**
     * True even for a key with no value, such as "?history", because only names are checked.
     */
    private fun Uri.hasQueryParameter(key: String) = queryParameterNames.contains(key)

    private fun buildSubPageUrl(
        url: String,
        pageName: String
    ): String {
        val updatedDeepLink = copyQueryParamsExcept(url, pageName)
        return updatedDeepLink.toUri().buildUpon()
            .appendPath(pageName)
            .build()
            .toString()
    }

    /**
     * Keeps only the query of fromUrl, while its scheme, host and path are replaced by the base
     * URL's. Each name appears once in queryParameterNames and getQueryParameter returns the first
     * value, so a repeated key keeps only its first value; a key whose value is null is skipped.
     */
    private fun copyQueryParamsExcept(fromUrl: String, queryParamToExclude: String): String {
        val fromUri = fromUrl.toUri()
        val toUri = getProBaseUrl().toUri()

        val builder = toUri.buildUpon()
        fromUri.queryParameterNames.forEach { key ->
            if (key != queryParamToExclude) {
                val value = fromUri.getQueryParameter(key)
                if (value != null) {
                    builder.appendQueryParameter(key, value)
                }
            }
        }

        return builder.build().toString()
    }

    /**
     * Set during construction from financeProApi and read only in setDeepLink, which runs later.
     */
    private val proPaymentPath = financeProApi.getProPaymentFinancePath()

    companion object {
        // Rebuilds the URL from its encoded parts so that only the path has "//" replaced by "/";
        // the "//" before the authority is added back separately and stays.
        private fun normalizeDeepLink(deepLink: String): String {
            val uri = deepLink.toUri()

            val scheme = uri.scheme
            val authority = uri.authority
            val path = uri.encodedPath
            val query = uri.encodedQuery
            val fragment = uri.encodedFragment

            val urlBuilder = StringBuilder()

            if (scheme != null) {
                urlBuilder.append("$scheme:")
            }
            if (authority != null) {
                urlBuilder.append("//$authority")
            }
            if (path != null) {
                val cleanedPath = path.replace("//", "/")
                urlBuilder.append(cleanedPath)
            }
            if (query != null) {
                urlBuilder.append("?$query")
            }
            if (fragment != null) {
                urlBuilder.append("#$fragment")
            }

            return urlBuilder.toString()
        }
    }
}
