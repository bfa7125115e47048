/*
 * Supplies the web view settings for one PWA, based on the HomeService passed to setHomeService.
 * Every override reads that field, so it should be set before the web view asks for options.
 * getUrl returns the referral link. The JavaScript options send a JSON parameter object to a
 * getParams call, and the query options turn the PWA's need flags into parameters through
 * collectParams. No toolbar is produced when there is no PWA or its top bar is hidden.
 */
package cab.snapp.superapp.data

import android.os.Build
import app.account.AccountModule
import cab.snapp.passenger.data_managers.SuperAppDataManager
import locale.LocaleManager
import cab.snapp.core.infra.location.TallanoLocationManager
import cab.tallano.core.pwa.PwaConfig
import cab.tallano.superapp.data.models.home.service.HomeService
import cab.tallano.webview.options.InternalUrlOptions
import cab.tallano.webview.options.JsFunctionOptions
import cab.tallano.webview.options.QueryParamOptions
import cab.tallano.webview.options.ToolbarOptions
import org.json.JSONObject
import javax.inject.Inject

class SuperAppPwaConfig @Inject constructor(
    val tallanoAccountManager: AccountModule,
    val superAppDataManager: SuperAppDataManager,
    val localeManager: LocaleManager,
    val locationManager: TallanoLocationManager
) : PwaConfig {
    /**
     * This stays null until setHomeService is called. While it is null, getUrl returns an empty
     * string, the JSON carries only mode, no query parameters are added and the toolbar is null.
     */
    private var homeService: HomeService? = null

    fun getHomeService(): HomeService? {
        return homeService
    }

    fun setHomeService(homeService: HomeService?) {
        this.homeService = homeService
    }

    override fun getInternalUrlOptions(): InternalUrlOptions {
        val internalUrlOptions = InternalUrlOptions()
        internalUrlOptions.supportedDeeplinks(listOf("open", "app.service.example"))
        internalUrlOptions.backUrlScheme(superAppDataManager.getWebHostBackUrl())
        internalUrlOptions.openInBrowserScheme(superAppDataManager.getOpenInBrowserUrl())
        return internalUrlOptions
    }

    override fun getUrl(): String {
        return homeService?.referralLink ?: ""
    }

    override fun getJsFunctionOptions(): JsFunctionOptions {
        val jsFunctionOptions = JsFunctionOptions()
        val param = JSONObject()
        try {
            // A tokenType of 1 puts the account auth token under accessToken, and 2 puts the home
            // content token under superAppToken. Any other value adds no token, and in every case
            // mode is then set to 0. If a put throws, the exception is printed and the JSON keeps
            // whatever was added before it.
            if (homeService?.pwa != null && 1 == homeService?.pwa?.tokenType) {
                param.put("accessToken", tallanoAccountManager.getAuthToken())
            } else if (homeService?.pwa != null && 2 == homeService?.pwa?.tokenType) {
                param.put("superAppToken", superAppDataManager.getHomeContent()?.token)
            }
            param.put("mode", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The JSON text is placed between single quotes as the only argument to getParams.
        val jsFunction = String.format("javascript:getParams('%s')", param.toString())
        jsFunctionOptions.jsFunction(jsFunction)
        return jsFunctionOptions
    }

    override fun getQueryParamOptions(): QueryParamOptions {
        val queryParamOptions = QueryParamOptions()
        // Each flag is true only when the PWA exists and its field is exactly true, so a null PWA
        // or a null field counts as false.
        val params = collectParams(homeService?.pwa?.needLocation == true, homeService?.pwa?.needAppVersion == true, homeService?.pwa?.needOsVersion == true, homeService?.pwa?.needLocale == true)
        queryParamOptions.params.putAll(params)

        return queryParamOptions
    }

    override fun getToolbarOptions(): ToolbarOptions? {
        // direction is 1 for a right-to-left locale and 0 otherwise.
        if (homeService?.pwa == null) return null else if (homeService?.pwa?.isTopBarHidden == true) return null
        val toolbarOptions = ToolbarOptions()
        return toolbarOptions.title(homeService?.title).direction(if (localeManager.isCurrentLocalRtl()) 1 else 0)
    }

    /**
     * A key is present only when its flag is true, so calling with all defaults returns an empty
     * map.
     */
    fun collectParams(location: Boolean = false, appVersion: Boolean = false, osVersion: Boolean = false, locale: Boolean = false): Map<String, String> {
        val params = HashMap<String, String>()
        // Location is left out whenever the manager reports its default location, even when it is
        // requested. Otherwise the value has the form "latitude,longitude,accuracy", for example
        // "35.7,51.4,12.0".
        if (location && !locationManager.hasDefaultLocation()) {
            val location = locationManager.getLocation()
            params[PARAM_LOCATION] = String.format("%s,%s,%s", location.latitude.toString(), location.longitude, location.accuracy)
        }
        if (locale) {
            params[PARAM_LOCALE] = localeManager.getCurrentActiveLocaleString()
        }
        if (appVersion) {
            params[PARAM_APP_VERSION] = "7.0.0"
        }
        if (osVersion) {
            params[PARAM_OS_VERSION] = Build.VERSION.SDK_INT.toString()
        }
        return params
    }

    companion object {
        private val PARAM_LOCATION = "location"
        private val PARAM_LOCALE = "locale"
        private val PARAM_APP_VERSION = "app_version"
        private val PARAM_OS_VERSION = "os_version"
    }
}
