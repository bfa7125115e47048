/*
 * Opens the provider's URL in a WebViewLauncher built from that provider's URL, query, JS bridge,
 * toolbar and JS function options, with debug mode off and the app's current locale language.
 */
package pro.ui

import android.app.Activity
import app.jsbridge.WebViewLauncher
import deeplink9.ProPwaUrlProvider
import locale.LocaleManager
import java.util.Locale

fun Activity.routeToWelreDorPwa(proPwaConfig: ProPwaUrlProvider, localeManager: LocaleManager) {
    WebViewLauncher.Builder(this@routeToWelreDorPwa)
        .internalUrlOptions(proPwaConfig.getInternalUrlOptions())
        .queryParamOptions(proPwaConfig.getQueryParamOptions())
        .jsBridgeOptions(proPwaConfig.getJsBridgeOptions())
        .isDebugMode(false).let {
            // Null toolbar or JS function options are skipped and never passed to the builder.
            proPwaConfig.getToolbarOptions()?.let { toolbar ->
                it.toolbarOptions(toolbar)
            }

            proPwaConfig.getJsFunctionOptions()?.let { jsFunctions ->
                it.jsFunctionOptions(jsFunctions)
            }

            // The Locale gets only a language string, with no country part.
            it.locale(Locale(localeManager.getCurrentActiveLocaleLanguageString()))
                .build()
                .open(proPwaConfig.getUrl())
        }
}
