/*
 * Handles navigation out of the club home unit. Leaving goes back through the activity's back
 * press, and deep links resolve through the navigation controller, with failures logged rather
 * than thrown.
 */
package app.club.home

import android.app.Activity
import android.net.Uri
import androidx.navigation.NavController
import app.connection.error.BaseRouter2
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import deeplink7.DeeplinkData

class ClubHomeRouter : BaseRouter<ClubHomeInteractor>(), BaseRouter2 {
    /**
     * Does nothing when the activity is null.
     */
    override fun routeToSuperAppHome(activity: Activity?) {
        activity?.onBackPressed()
    }

    override val navController: NavController get() = navigationController

    /**
     * Any exception from parsing or navigating is caught and sent as non-fatal to both AppMetrica
     * and Firebase, so the screen stays where it was.
     */
    fun navigate(deepLinkData: DeeplinkData) {
        try {
            navigationController.navigate(
                Uri.parse(deepLinkData.deepLink),
                deepLinkData.navOptions,
            )
        } catch (exception: Exception) {
            CrashlyticsProvider.crashlytics.logNonFatalException(
                exception,
                CrashlyticsProviders.AppMetrica,
                CrashlyticsProviders.Firebase,
            )
        }
    }
}
