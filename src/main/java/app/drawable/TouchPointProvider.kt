package app.drawable

import app.profile.ProfileEventListener
import app.superapp.api.DeeplinkHandlerRegistry
import app.superapp.api.DeeplinkStrategy
import javax.inject.Inject

/**
 * The profile's feature in the super-app: once the home pager exists, the home hands the profile's
 * deep links (the wallet, the menu) to its deep-link router.
 */
class TouchPointProvider @Inject constructor(
    private val superappSubDeepLink: DeeplinkHandlerRegistry,
    private val deepLinkRouter: DeeplinkStrategy,
) : ProfileEventListener {
    override fun onEvent(event: String) {
        if (event == "home_pager_created") {
            superappSubDeepLink.addStrategy(deepLinkRouter)
        }
    }
}
