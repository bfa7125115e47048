/*
 * Routes super app navigation by finishing through the supplied callback, passing null for home
 * and the deep link for a service.
 */
package sidemenu

import app.navigation.target.DeepLink
import app.superapp.SuperAppNavigator

class SideMenuNavigator(private val finishActivityWithResult: (DeepLink?) -> Unit) : SuperAppNavigator {

    override fun routeToSuperAppHome() {
        finishActivityWithResult(null)
    }

    override fun routeToSuperAppService(deepLink: DeepLink) {
        finishActivityWithResult(deepLink)
    }
}
