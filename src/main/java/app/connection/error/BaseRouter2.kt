/*
 * Navigation helpers shared by routers: back-stack handling on navController, external links,
 * system settings screens and web views. Each helper does nothing when its activity or controller
 * is null. Opening settings goes through one private helper that reports failures as non-fatal.
 */
package app.connection.error

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import app.jsbridge.WebViewLauncher
import app.ui.extensions.openExternalLink
import cab.tallano.report.crashlytics.CrashlyticsProviders
import club.res.ClubNavigationIds
import crashlytics.CrashlyticsProvider

interface BaseRouter2 {
    val navController: NavController?

    fun popBackStack() {
        navController?.popBackStack()
    }

    /**
     * Does nothing when activity is null; errors go to onException.
     */
    fun openInBrowser(activity: Activity?, url: String, onException: (Exception) -> Unit) {
        activity?.openExternalLink(url, onException)
    }

    fun routeToWiFiSettings(activity: Activity?) {
        // The string is the standard Android Settings action for the Wi-Fi screen.
        startSettingsActivity(activity, "android.settings.WIFI_SETTINGS")
    }

    fun routeToRoamingSettings(activity: Activity?) {
        startSettingsActivity(activity, "android.settings.DATA_ROAMING_SETTINGS")
    }

    fun routeToPwa(tallanoWebView: WebViewLauncher, url: String) {
        tallanoWebView.open(url)
    }

    fun routeToSuperAppHome(activity: Activity?) {
        // Goes back until the home nav host is on top, then steps back once more to leave it
        while (true) {
            // The back stack is read again on each pass so it reflects the previous back press; a
            // null controller ends the loop.
            val backStack = navController?.currentBackStack?.value ?: return
            // This exit stops the loop from pressing back forever when home is absent or there is
            // no activity to press back on.
            if (activity == null || backStack.none { it.destination.id == ClubNavigationIds.homeNavHost }) return
            if (backStack.last().destination.id == ClubNavigationIds.homeNavHost) {
                activity?.onBackPressed()
                return
            }
            activity?.onBackPressed()
        }
    }

    // Opens a system settings screen; failures are reported as non-fatal
    private fun startSettingsActivity(activity: Activity?, action: String) {
        // With a null activity no settings screen opens and nothing is logged.
        if (activity != null) {
            try {
                activity.startActivity(Intent(action))
            } catch (e: Exception) {
                CrashlyticsProvider.crashlytics.logNonFatalException(
                    e,
                    CrashlyticsProviders.AppMetrica,
                    CrashlyticsProviders.Firebase
                )
            }
        }
    }
}
