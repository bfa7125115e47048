/*
 * Assembles a web view launcher builder from a page's WebViewConfig and host device details: debug
 * settings, locale, an optional toolbar, extra query parameters chosen by the config's flags, and
 * deep link handling. The builder is returned unbuilt; the caller builds it and opens the url.
 */
package galmelor

import android.content.Context
import app.common.callbacks.GalmelorLogger as AppLogger
import app.galmelor.GalmelorConfig
import app.galmelor.HostDeviceInfo
import app.galtedex.WebViewConfig
import app.jsbridge.WebViewLauncher
import app.webbridge.BridgeParams
import app.webbridge.DeepLinkOptions
import cab.tallano.webview.options.ToolbarOptions
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class WebViewBuilderCreator @Inject constructor(private val galmelorConfig: GalmelorConfig,
                                                private val webViewConfig: HostDeviceInfo) {

    fun create(context: Context, config: WebViewConfig): WebViewLauncher.Builder {
        // Web content debugging is allowed only when the app logger is in debug mode; the same
        // flag and a LoggingErrorHandler go to isDebugMode.
        val webViewLauncher = WebViewLauncher.Builder(context)
            .apply { if (AppLogger.debugMode) allowWebContentDebugging() }
            .isDebugMode(AppLogger.debugMode, LoggingErrorHandler())
            .allowGeolocationPermission()
            .withFilePicker()
            .locale(Locale(webViewConfig.locale))

        // A hidden top bar yields null, and then toolbarOptions is never called on the launcher;
        // otherwise the back and home icons are each added unless their own hidden flag is set.
        val toolbarOptions = if (config.isTopBarHidden) {
            null
        } else {
            ToolbarOptions()
                .title(config.title)
                .apply {
                    if (!config.topBarBackHidden) {
                        backButtonIcon(webViewConfig.topBarBackIconResId)
                    }
                    if (!config.topBarIconHidden) {
                        homeButtonIcon(webViewConfig.topBarIconResId)
                    }
                }
                .direction(webViewConfig.layoutDirection)
        }

        if (toolbarOptions != null) webViewLauncher.toolbarOptions(toolbarOptions)

        val queryParamOptions = BridgeParams()

        val needLocation = config.needLocation
        val needAppVersion = config.needAppVersion
        val needOsVersion = config.needOsVersion
        val needLocale = config.needLocale

        // Only flagged values are added, so a config with no flags set puts nothing into the
        // bridge params.
        val extraData = HashMap<String, String>()

        if (needLocation) {
            val location = galmelorConfig.getLocation()
            // Formatted as first,second,0; a location pair of (35.7, 51.4) becomes "35.7,51.4,0".
            extraData[LOCATION] = "${location.first},${location.second},0"
        }

        if (needLocale) {
            extraData[LOCALE] = webViewConfig.locale
        }

        if (needAppVersion) {
            extraData[APP_VERSION] = webViewConfig.versionName
        }

        if (needOsVersion) {
            extraData[OS_VERSION] = webViewConfig.osVersion
        }

        queryParamOptions.params.putAll(extraData)

        webViewLauncher.queryParamOptions(queryParamOptions)

        // The supported deep link list comes from the host info, while the back and
        // open-in-browser schemes come from the page config.
        val internalUrlOptions = DeepLinkOptions().apply {
            supportedDeeplinks(webViewConfig.supportedDeeplinks)
            backUrlScheme(config.backUrlScheme)
            openInBrowserScheme(config.openInBrowsersScheme)
        }
        webViewLauncher.internalUrlOptions(internalUrlOptions)


        return webViewLauncher
    }

    companion object {
        private const val LOCATION = "location"
        private const val LOCALE = "locale"
        private const val APP_VERSION = "app_version"
        private const val OS_VERSION = "os_version"
    }
}
