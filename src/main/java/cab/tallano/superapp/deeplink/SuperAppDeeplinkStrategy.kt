/*
 * Deeplink strategy that claims links on the "open" host whose path starts with "/services", or
 * any link on the universal host, and returns false for all others. A claimed link is stored in
 * SuperAppDeeplinkManager for later handling, then the super app screen is started and true is
 * returned.
 */
package cab.tallano.superapp.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.deeplink6.DeepLinkStrategy
import cab.tallano.core.navigation.TallanoNavigator
import javax.inject.Inject

class SuperAppDeeplinkStrategy @Inject constructor(
    private val tallanoNavigator: TallanoNavigator,
    private val superAppDeeplinkManager: SuperAppDeeplinkManager,
) : DeepLinkStrategy {
    companion object {
        const val SUPER_APP_DEEPLINK_HOST = "open"
        const val SUPER_APP_UNIVERSAL_DEEPLINK_HOST = "go.mobility.example"
    }
    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        val deepLinkBuilder = Uri.parse(link)
        if (deepLinkBuilder.host == SUPER_APP_DEEPLINK_HOST || deepLinkBuilder.host == SUPER_APP_UNIVERSAL_DEEPLINK_HOST) {
            if (deepLinkBuilder.host == SUPER_APP_DEEPLINK_HOST) {
                if (deepLinkBuilder.path?.startsWith("/services") != true) return false
            }
        } else {
            return false
        }

        superAppDeeplinkManager.setDeeplink(link)
        val superAppIntent = tallanoNavigator.getSuperAppIntent()
        // Assignment replaces any flags the intent already had with clear-top alone.
        superAppIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        activity.startActivity(superAppIntent)
        return true
    }
}
