/*
 * Wires the order center into the home pager by reacting to pager events. It adds the tab when the
 * pager is created. Before tabs update, it registers the order-center deeplink strategy if the
 * feature is enabled. Other events are ignored.
 */
package ordercenter

import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.SuperAppApi
import app.superapp.api.TabManager
import cab.tallano.superapp.homepager.SuperAppTab
import cab.tallano.superapp.ordercenter.impl.OrderCenterController
import ordercenter.OrderCenterFeatureApi
import javax.inject.Inject

class OrderCenterTabRegistrar @Inject constructor(
    private val tabsDeepLinkHandler: DeeplinkHandlerRegistry,
    private val orderCenterTabDeepLinkStrategy: OrderCenterDeeplinkStrategy,
    private val tabsFeatureHandler: TabManager,
    private val homePagerContentApi: SuperAppApi
) : OrderCenterFeatureApi {

    override fun onEvent(event: String) {
        when (event) {
            "home_pager_created" -> {
                // Each such event adds a tab with a new controller instance.
                tabsFeatureHandler.addTab(SuperAppTab.ORDER_CENTER, OrderCenterController())
            }
            "home_tabs_before_update" -> {
                if (homePagerContentApi.isOrderCenterEnabled())
                    tabsDeepLinkHandler.addStrategy(orderCenterTabDeepLinkStrategy)
            }
            else -> Unit
        }
    }
}
