/*
 * Gives screens default navigation through a NavController they supply: deep links, back and pop
 * actions, the system Wi-Fi and roaming settings, an external browser and an in-app web view.
 * Deep-link navigation and settings launches catch any Exception and log it as non-fatal to both
 * AppMetrica and Firebase, so a failed route leaves the user on the current screen.
 */
package base

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.navigation.NavController
import app.deeplink.navigation.DeepLinkNavigationAction
import app.jsbridge.WebViewLauncher
import app.navigation.target.NavRequest
import app.search2.ActionCallback
import app.ui.extensions.openExternalLink
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import deeplink9.ProDeepLinkFactory

interface WelreDorRouter {
    val navController: NavController
    /**
     * The activity argument is ignored, and back simply pops the NavController back stack.
     */
    fun onBackPressed(baseActivity: Activity?) {
        popBackStack()
    }

    fun navigate(direction: NavRequest, context: Activity? = null, welreDorDeepLinkManager: ProDeepLinkFactory) {
        try {
            // The action is built with this router as its navigator and invoked at once, so
            // failures while resolving the deep link are caught here and do not reach the caller.
            DeepLinkNavigationAction(
                direction,
                welreDorDeepLinkManager,
                context,
                this
            )()
        } catch (e: Exception) {
            CrashlyticsProvider.crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
        }
    }

    fun routeToRoamingSettings(context: Activity?) {
        try {
            // startActivity throws ActivityNotFoundException when no app handles the settings
            // action; with a null activity nothing happens.
            context?.startActivity(Intent(Settings.ACTION_DATA_ROAMING_SETTINGS))
        } catch (e: Exception) {
            CrashlyticsProvider.crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
        }
    }

    fun routeToWiFiSettings(context: Activity?) {
        try {
            context?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (e: Exception) {
            CrashlyticsProvider.crashlytics.logNonFatalException(
                e,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase
            )
        }
    }

    fun routeToBrowser(context: Activity?, ventureUrl: String) {
        val callback = ActionCallback(20)
        context?.openExternalLink(ventureUrl) { callback(it) }
    }

    fun routeToPwa(tallanoWebView: WebViewLauncher, url: String) {
        tallanoWebView.open(url)
    }

    fun popBackStack() {
        navController.popBackStack()
    }

    fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean) {
        navController.popBackStack(destinationId, inclusive, saveState)
    }
}
