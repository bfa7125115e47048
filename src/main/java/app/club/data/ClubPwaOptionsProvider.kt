/*
 * Supplies the web-view settings for the club web app from a ClubPwaService that the caller sets.
 * The service's deep link becomes the URL, and its PwaConfig flags decide which query parameters
 * and token scripts are added. clubPwaService must be set before the getters are called; while it
 * is null, the URL is empty, only the platform parameter is sent, and no token script is built.
 * Location, locale and remote config are read on each call, so each getter reflects the device
 * state at that moment.
 */
package app.club.data

import app.location3.ValidityPeriod
import app.ride.web.WebViewConfig
import app.superapp.api.AuthTokenProvider
import app.superapp.api.SuperAppApi
import app.webbridge.BridgeParams
import app.webbridge.DeepLinkOptions
import app.webbridge.JsBridgeOptions
import app.webbridge.JsFunctionOptions
import cab.tallano.webview.options.ToolbarOptions
import cab.snapp.core.infra.location.LocationService
import config.RemoteConfig
import java.util.HashMap
import javax.inject.Inject
import locale.LocaleManager

class ClubPwaOptionsProvider @Inject constructor(
    private val homePagerContentApi: SuperAppApi,
    private val locationManager: LocationService,
    private val localeManager: LocaleManager,
    private val configDataManager: RemoteConfig,
    private val pwaConfigHelper: AuthTokenProvider
) : WebViewConfig {
    /**
     * Every getter reads this property again, so replacing the service changes what later calls
     * return.
     */
    var clubPwaService: ClubPwaService? = null

    override fun getUrl(): String {
        // Falls back to an empty string while no service is set.
        return clubPwaService?.deepLink ?: ""
    }

    override fun getToolbarOptions(): ToolbarOptions? {
        return WebViewConfig.WebViewConfigDefaults.getToolbarOptions(this)
    }

    override fun getInternalUrlOptions(): DeepLinkOptions {
        return DeepLinkOptions().apply {
            // Lists the link prefixes passed as supported deep links; the back and open-in-browser
            // schemes come from the super-app API.
            supportedDeeplinks(listOf("exampleapp://open", "https://app.example"))
            backUrlScheme(homePagerContentApi.webHostBackUrl)
            openInBrowserScheme(homePagerContentApi.openInBrowserUrl)
        }
    }

    override fun getQueryParamOptions(): BridgeParams {
        val pwaConfig = clubPwaService?.pwaConfig

        // Both branches end in the trailing also, so the platform parameter is added even when
        // there is no config.
        return (
            if (pwaConfig == null) {
                BridgeParams()
            } else {
                BridgeParams().apply {
                    // This map collects every optional parameter, not only location.
                    val location: MutableMap<String, String> = HashMap()
                    // Location is sent only when the config asks for it and no default location is
                    // set; for example, latitude 35.7 and longitude 51.4 give "35.7,51.4".
                    if (pwaConfig.location && !locationManager.hasDefaultLocation()) {
                        // Unlimited validity accepts an approximate fix of any age; a null fix
                        // just leaves the key out.
                        val mapLoc = locationManager.getApproximateLocationOrNull(ValidityPeriod.Unlimited)?.location
                        if (mapLoc != null) {
                            location.put(KEY_LOCATION, mapLoc.latitude.toString() + "," + mapLoc.longitude)
                        }
                    }

                    if (pwaConfig.locale) {
                        location.put("locale", localeManager.getCurrentActiveLocaleString())
                    }

                    if (pwaConfig.version) {
                        location.put("app_version", "8.35.1")
                    }

                    // Copies all collected pairs into the bridge params in one step.
                    params.putAll(location)
                }
            }
            ).also { it.addParam(KEY_PLATFORM, ANDROID_PLATFORM) }
    }

    override fun getJsFunctionOptions(): JsFunctionOptions? {
        val pwaConfig = clubPwaService?.pwaConfig

        // A token script needs a config with token set and, checked next, the remote flag enabled;
        // otherwise the result is null.
        return if (pwaConfig != null && pwaConfig.token) {
            if (!configDataManager.isEnableJSFO()) {
                return null
            }
            JsFunctionOptions().apply {
                jsFunction(pwaConfigHelper.createRawJsFuncForOldAuthGetParams(pwaConfigHelper.createAccessTokenJson()))
            }
        } else {
            null
        }
    }

    override fun getJsBridgeOptions(): JsBridgeOptions {
        return JsBridgeOptions().apply {
            val pwaConfig = clubPwaService?.pwaConfig
            if (pwaConfig != null && pwaConfig.token) {
                // Builds the get-params bridge function from the access-token JSON and the current
                // deep link; unlike getJsFunctionOptions, this path does not check the remote
                // flag.
                jsFunc(pwaConfigHelper.createGetParamsJsb(pwaConfigHelper.createAccessTokenJson(), this@ClubPwaOptionsProvider.getUrl()))
            }
            // Applied in every case, including when no token function is added.
            finishOnClose()
        }
    }

    companion object {
        const val KEY_LOCATION = "location"
        const val KEY_PLATFORM = "platform"
        const val ANDROID_PLATFORM = "android"
    }
}
