/*
 * Routes navigation for HomeView by extending BaseRouter and sending each overridden ProRouter
 * operation to ProRouter's own implementation.
 */
package navigation3

import android.app.Activity
import androidx.navigation.NavController
import app.jsbridge.WebViewLauncher
import app.navigation.target.NavRequest
import app.home.presentation.HomeView
import base.ProRouter
import cab.tallano.arch.protocol.BaseRouter
import deeplink9.ProDeepLinkFactory

/**
 * Each super<ProRouter> call names ProRouter's body explicitly. Kotlin requires this form when
 * several supertypes supply the same member, and it bypasses any same-named member from
 * BaseRouter.
 */
class NavigationRouter : BaseRouter<HomeView>(), ProRouter {

    /**
     * Returns navigationController, a property not declared in this class's own body.
     */
    override fun getNavController(): NavController {
        return navigationController
    }

    override fun navigate(navRequest: NavRequest, activity: Activity, factory: ProDeepLinkFactory) {
        super<ProRouter>.navigate(navRequest, activity, factory)
    }

    override fun onBackPressed(activity: Activity) {
        super<ProRouter>.onBackPressed(activity)
    }

    override fun popBackStack() {
        super<ProRouter>.popBackStack()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean) {
        super<ProRouter>.popBackStack(destinationId, inclusive, saveState)
    }

    override fun routeToBrowser(activity: Activity, url: String) {
        super<ProRouter>.routeToBrowser(activity, url)
    }

    override fun routeToPwa(webViewLauncher: WebViewLauncher, url: String) {
        super<ProRouter>.routeToPwa(webViewLauncher, url)
    }

    override fun routeToWiFiSettings(activity: Activity) {
        super<ProRouter>.routeToWiFiSettings(activity)
    }
    override fun routeToRoamingSettings(activity: Activity) {
        super<ProRouter>.routeToRoamingSettings(activity)
    }
}
