/*
 * Handles super-app deep links aimed at the settings service. A link string is turned into a
 * DeepLink by the injected factory, and createRoute decides whether it matches. On a match,
 * dispatch opens the settings screen and reports analytics. Both the check and the dispatch go
 * through createRoute, so changing the match rule changes both.
 */
package app.deeplink5

import analytics.Analytics
import android.app.Activity
import app.resources4.R
import app.superapp.api.ServiceFactory
import app.superapp.api.SuperAppNavigator
import app.superapp.navigation.DeepLink
import app.superapp.navigation.RouteIdHolder
import deeplinks.DeepLinkStrategy
import javax.inject.Inject

class SuperAppDeeplinkHandler @Inject constructor(
        private val superAppNavigator: SuperAppNavigator,
        private val deeplinkSubjectCreator: ServiceFactory,
        private val analytic: Analytics
) : DeepLinkStrategy {

    override fun canUseDeepLink(deeplink: DeepLink): Boolean = createRoute(deeplink) != null

    override fun canUseDeepLink(link: String): Boolean = canUseDeepLink(deeplinkSubjectCreator.create(link))

    /**
     * Returns false without navigating or reporting whenever createRoute yields null. The activity
     * argument is not used on either path.
     */
    override fun dispatchDeepLink(activity: Activity, deeplink: DeepLink): Boolean =
        if (createRoute(deeplink) != null) {
            val destination = R.id.superAppSettingsController
            superAppNavigator.navigateByNavResId(destination)
            analytic.reportOpenSettingThroughDeeplink()
            true
        } else {
            false
        }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean = dispatchDeepLink(activity, deeplinkSubjectCreator.create(link))

    /**
     * Matches only super-app links whose service id equals "settings" exactly. Any other id,
     * including "Settings", gives null.
     */
    override fun createRoute(deeplink: DeepLink): RouteIdHolder? =
        if (deeplink.isSuperapp && deeplink.superappServiceId == "settings") RouteIdHolder("settings") else null

    companion object
}
