/*
 * Lets the deeplink registry route order-center links. A link qualifies when the order center is
 * enabled and its service id is orders. Dispatching such a link hands it to the deeplink manager
 * and switches to the order-center tab.
 */
package ordercenter

import android.app.Activity
import android.net.Uri
import app.superapp.api.DeeplinkParser
import app.superapp.api.DeeplinkStrategy
import app.superapp.api.SuperAppApi
import app.superapp.api.SuperAppNavigator
import cab.tallano.superapp.homepager.SuperAppTab
import javax.inject.Inject

class OrderCenterDeeplinkStrategy @Inject constructor(
    private val superAppDeeplinkQuery: DeeplinkParser,
    private val orderCenterDeeplinkManager: OrderCenterDeeplinkManager,
    private val homePagerContentApi: SuperAppApi,
    private val superAppNavigator: SuperAppNavigator
) : DeeplinkStrategy {

    companion object {

        private const val ORDERS_SERVICE_ID = "orders"
    }

    override fun canUseDeeplink(deeplink: String): Boolean = parseOrdersDeeplink(deeplink) != null

    /**
     * Rechecks the feature flag on every call, so both canUseDeeplink and dispatchDeepLink reject
     * links while the order center is disabled.
     */
    private fun parseOrdersDeeplink(link: String): Uri? {
        if (!homePagerContentApi.isOrderCenterEnabled()) return null

        val parsedDeeplink = Uri.parse(link)

        if (superAppDeeplinkQuery.getServiceIdFromDeeplink(parsedDeeplink) == ORDERS_SERVICE_ID) {
            return parsedDeeplink
        }

        return null
    }

    /**
     * Returning false leaves the link unhandled. The manager gets the link before navigation
     * starts.
     */
    override fun dispatchDeepLink(activity: Activity, link: String): Boolean {
        if (parseOrdersDeeplink(link) != null) {
            orderCenterDeeplinkManager.setDeeplink(link)
            superAppNavigator.navigateToTab(activity, SuperAppTab.ORDER_CENTER)
            return true
        } else {
            return false
        }
    }
}
