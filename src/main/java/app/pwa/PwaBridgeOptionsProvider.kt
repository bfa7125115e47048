/*
 * Supplies the web view settings for a progressive web app screen from the mutable pwaService:
 * URL, deep-link schemes, JS bridge options, toolbar and query parameters. Every getter reads
 * pwaService when it is called, so it must be set before the web view asks for options. A null
 * service yields an empty URL, no toolbar and empty query parameters. Query parameters come from
 * collectParams, which adds only the entries whose flags are on, using the injected location and
 * locale services.
 */
package app.pwa

import android.os.Build
import app.jsfunction.DeferredJsFunction
import cab.snapp.passenger.BuildConfig
import app.resources6.R
import app.ride.web.WebViewConfig
import app.superapp.api.BrowserUrlProvider
import app.superapp.navigation.PwaParams
import app.webbridge.BridgeParams
import app.webbridge.DeepLinkOptions
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionOptions
import cab.tallano.webview.options.ToolbarOptions
import cab.snapp.core.infra.location.LocationService
import javax.inject.Inject
import locale.LocaleManager

/**
 * @property superappConfigApi BrowserUrlProvider
 * @property localeManager LocaleManager
 * @property locationManager LocationService
 * @property pwaService PwaService?
 * @property url String
 * @property internalUrlOptions DeepLinkOptions
 * @property jsBridgeOptions JsBridgeOptions
 * @property jsFunctionOptions JsFunctionOptions?
 * @property queryParamOptions BridgeParams
 * @property toolbarOptions ToolbarOptions?
 * @constructor
 */
class PwaBridgeOptionsProvider @Inject constructor(
    private val superappConfigApi: BrowserUrlProvider,
    private val localeManager: LocaleManager,
    private val locationManager: LocationService
) : WebViewConfig {
    /**
     * Null until a caller assigns it; each getter below treats null as "nothing configured".
     */
    var pwaService: PwaService? = null
    override fun getUrl(): String = pwaService?.referralLink.orEmpty()

    override fun getInternalUrlOptions(): DeepLinkOptions {
            return DeepLinkOptions().apply {
                // Only these two prefixes are handled as internal links; the back and
                // open-in-browser schemes come from the injected URL provider.
                supportedDeeplinks(listOf("ridehail://open", "https://app.ridehail.example"))
                backUrlScheme(superappConfigApi.webHostBackUrl)
                openInBrowserScheme(superappConfigApi.openInBrowserUrl)
            }
        }

    override fun getJsBridgeOptions(): JsBridgeOptions {
            // Analytics is enabled on every call; the deferred getAdId function is added only when
            // params exist and adIdShare is true.
            return JsBridgeOptions().enableAnalytic(true).apply {
                pwaService?.pwaParams?.let { pwaParams ->
                    if (pwaParams.adIdShare)
                        deferredJsFunctions(listOf(DeferredJsFunction("getAdId")))
                }
            }
        }

    @Deprecated(
        message = "No more token returned based on token type",
        replaceWith = ReplaceWith("null")
    )
    /**
     * Always null, so this provider never hands an auth JS function to the bridge.
     */
    override fun getJsFunctionOptions(): JsFunctionOptions? = null

    override fun getQueryParamOptions(): BridgeParams = getQueryParamOptions(pwaService?.pwaParams)

    override fun getToolbarOptions(): ToolbarOptions? {
            val pwaParams = pwaService?.pwaParams
            // A toolbar is built only when params exist and the top bar is not hidden; otherwise
            // the method returns null.
            if (pwaParams != null && !pwaParams.isTopBarHidden) {
                return ToolbarOptions().apply {
                    // Direction is 1 for a right-to-left locale and 0 otherwise.
                    val rtl = if (localeManager.isCurrentLocalRtl) 1 else 0
                    title(pwaService?.title).direction(rtl)
                    // Back and home icons are set independently, so either, both or neither may
                    // appear.
                    if (!pwaParams.topBarBackHidden) {
                        backButtonIcon(R.drawable.uikit_ic_arrow_back_24)
                    }
                    if (!pwaParams.topBarHomeHidden) {
                        homeButtonIcon(R.drawable.uikit_ic_home_rounded_outline_24)
                    }
                }
            }
            return null
        }

    fun getQueryParamOptions(pwaParams: PwaParams?): BridgeParams {
        // Null params give an empty BridgeParams; otherwise the four need flags pick which entries
        // are merged in.
        return pwaParams?.let { params ->
            BridgeParams().apply {
                val param = collectParams(
                    params.needLocation,
                    params.needAppVersion,
                    params.needOsVersion,
                    params.needLocale
                )
                this.params.putAll(param)
            }
        } ?: BridgeParams()
    }

    fun collectParams(
        needLocation: Boolean = false,
        needAppVersion: Boolean = false,
        needOsVersion: Boolean = false,
        needLocale: Boolean = false
    ): Map<String, String> {
        // Forwards to the companion version with the injected services, so code without an
        // instance can call the companion one directly.
        return collectParams(
            locationManager = locationManager,
            localeManager = localeManager,
            needLocation = needLocation,
            needAppVersion = needAppVersion,
            needOsVersion = needOsVersion,
            needLocale = needLocale
        )
    }

    companion object {
        fun collectParams(
            locationManager: LocationService,
            localeManager: LocaleManager,
            needLocation: Boolean = false,
            needAppVersion: Boolean = false,
            needOsVersion: Boolean = false,
            needLocale: Boolean = false
        ): Map<String, String> {
            return HashMap<String, String>().apply {
                // Location is added only when it is requested, the service reports no default
                // location and a location exists. The value is "latitude,longitude,accuracy", for
                // example "35.7,51.4,20.0".
                if (needLocation && !locationManager.hasDefaultLocation()) {
                    locationManager.location?.let { location ->
                        put(
                            "location", "${location.latitude},${location.longitude},${location.accuracy}"
                        )
                    }
                }
                if (needLocale) {
                    put("locale", localeManager.currentActiveLocaleString)
                }
                if (needAppVersion) {
                    put("app_version", BuildConfig.VERSION_NAME)
                }
                if (needOsVersion) {
                    // The OS version is the SDK level number as text, for example "33"; a key is
                    // absent whenever its flag is false.
                    put("os_version", Build.VERSION.SDK_INT.toString())
                }
            }
        }
    }
}
