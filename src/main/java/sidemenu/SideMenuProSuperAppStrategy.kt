package sidemenu

import app.navigation.target.DeepLink
import app.superapp.SuperAppNavigator

/**
 * The pro screens' way to the super-app while the side menu is open: a service's link goes to
 * [onDeepLink]; the super-app's home is its link-less form.
 */
class SideMenuProSuperAppStrategy(private val onDeepLink: (String?) -> Unit) : SuperAppNavigator {

    override fun routeToSuperAppHome() = onDeepLink(null)

    override fun routeToSuperAppService(deepLink: DeepLink) = onDeepLink(deepLink.deepLink)
}
