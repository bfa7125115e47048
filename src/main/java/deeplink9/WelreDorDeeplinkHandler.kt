/*
 * Implements DeeplinkStrategy for pro links: a link is accepted only when ProDeepLinkFactory
 * recognizes it, and it is then routed through WelreDorFacade as a Destination.Pwa bound to the
 * calling activity. The dispatch reports true only if routing did not throw. Any exception is
 * logged as non-fatal to AppMetrica and Firebase and reported as false.
 */
package deeplink9

import android.app.Activity
import android.net.Uri
import app.navigation.Destination
import app.superapp.WelreDorFacade
import app.superapp.api.DeeplinkStrategy
import cab.tallano.report.crashlytics.CrashlyticsProviders
import crashlytics.CrashlyticsProvider
import javax.inject.Inject

class WelreDorDeeplinkHandler @Inject constructor(
    private val welreDorDeeplinkManager: ProDeepLinkFactory,
    private val proApi: WelreDorFacade,
) : DeeplinkStrategy {
    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        return if (canUseDeeplink(link)) {
            try {
                proApi.routeToWelreDor(Destination.Pwa(activity, link))
                true
            } catch (e: Exception) {
                CrashlyticsProvider.crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
                false
            }
        } else {
            false
        }
    }

    /**
     * dispatchDeepLink uses this same check as its gate.
     */
    override fun canUseDeeplink(deeplink: String): Boolean {
        return welreDorDeeplinkManager.isProDeepLink(Uri.parse(deeplink))
    }
}
