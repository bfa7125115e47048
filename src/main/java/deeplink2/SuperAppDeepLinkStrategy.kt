/*
 * Recognises superapp deep links whose service id is "wallet" or "menu". It opens the matching
 * screen through SuperAppNavigator and reports an analytics event. The string overloads build a
 * DeepLink with the factory and pass it to the DeepLink overloads. Both the check and the dispatch
 * rely on createRoute, so a link counts as usable exactly when it maps to a route.
 */
package deeplink2

import android.app.Activity
import android.os.Bundle
import app.drawable.IdResources
import app.superapp.api.ServiceFactory
import app.superapp.api.SuperAppNavigator
import app.topup.openingplace.TopUpOpeningPlaces
import app.superapp.navigation.DeepLink
import app.superapp.navigation.RouteIdHolder
import app.deeplink.DeepLinkStrategy
import javax.inject.Inject
import profile.menu.SuperAppAnalytics

internal class SuperAppDeepLinkStrategy @Inject constructor(
    private val superAppNavigator: SuperAppNavigator,
    private val deeplinkSubjectCreator: ServiceFactory,
    private val analytic: SuperAppAnalytics,
) : DeepLinkStrategy {

    override fun canUseDeepLink(deeplink: DeepLink): Boolean {
        return createRoute(deeplink) != null
    }

    override fun canUseDeepLink(link: String): Boolean {
        return canUseDeepLink(deeplinkSubjectCreator.create(link))
    }

    /**
     * Non-superapp links and unknown service ids give null. For example, a superapp link with
     * service id "menu" gives route id "menu".
     */
    override fun createRoute(deeplink: DeepLink): RouteIdHolder? {
        return when {
            !deeplink.isSuperapp -> null

            deeplink.superappServiceId == SUPERAPP_WALLET_SHORT_ID -> RouteIdHolder("wallet")

            deeplink.superappServiceId == SUPERAPP_MENU_SHORT_ID -> RouteIdHolder("menu")

            else -> null
        }
    }

    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        return dispatchDeepLink(activity, deeplinkSubjectCreator.create(link))
    }

    override fun dispatchDeepLink(activity: Activity, deeplink: DeepLink): Boolean {
        // A link without a route is refused before any navigation or analytics.
        val routeIdHolder = createRoute(deeplink) ?: return false

        // These route id strings must match the ones createRoute produces. Any other id falls
        // through to false.
        return when (routeIdHolder.routeId) {
            "wallet" -> {
                // The wallet route opens the top-up screen. The bundle marks the super app as the
                // opening place under "KEY_TOP_UP_OPENING_PLACE".
                superAppNavigator.navigateByNavResId(IdResources.topUpController, Bundle().apply {
                    putSerializable("KEY_TOP_UP_OPENING_PLACE", TopUpOpeningPlaces.VALUE_OPENING_PLACE_SUPER_APP)
                })
                // The analytics event is reported only after the navigation call returns.
                analytic.reportOpenWalletThroughDeeplink()
                true
            }

            "menu" -> {
                superAppNavigator.navigateByNavResId(IdResources.superappSideMenuController)
                analytic.reportOpenMenuThroughDeeplink()
                true
            }

            else -> false
        }
    }

    companion object {

        private const val SUPERAPP_WALLET_SHORT_ID = "wallet"

        private const val SUPERAPP_MENU_SHORT_ID = "menu"
    }
}
