package pro.impl

import app.superapp.SuperAppEventListener
import app.superapp.api.DeeplinkHandlerRegistry
import deeplink9.WelreDorDeeplinkHandler
import javax.inject.Inject

/** The pro feature in the super-app: once the home pager exists, the home hands pro's deep links to it. */
class ProFeatureImpl @Inject constructor(
    private val superappSubDeepLink: DeeplinkHandlerRegistry,
    private val welreDorDeeplinkHandler: WelreDorDeeplinkHandler,
) : SuperAppEventListener {
    override fun onEvent(event: String) {
        if (event == "home_pager_created") {
            superappSubDeepLink.addStrategy(welreDorDeeplinkHandler)
        }
    }
}
