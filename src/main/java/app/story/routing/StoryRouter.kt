package app.story.routing

import android.app.Activity
import androidx.navigation.NavController
import app.jsbridge.WebViewLauncher
import app.navigation.target.NavRequest
import cab.tallano.arch.protocol.BaseRouter
import base.WelreDorRouter as NavigationRouter
import deeplink9.ProDeepLinkFactory as DeepLinkFactory
import paymentresult.PaymentResultInteractor as StoryRouterView

/**
 * Story screens reuse NavigationRouter's default routing. Every override below calls
 * NavigationRouter's version explicitly, so routing changes belong there, not in this class.
 */
class StoryRouter : BaseRouter<StoryRouterView>(), NavigationRouter {

    /**
     * Gives NavigationRouter's default methods the controller that BaseRouter holds. Those
     * defaults navigate through this property.
     */
    override val navController: NavController
        get() = navigationController

    override fun navigate(
        navRequest: NavRequest,
        activity: Activity?,
        factory: DeepLinkFactory,
    ) {
        super<NavigationRouter>.navigate(navRequest, activity, factory)
    }

    override fun onBackPressed(activity: Activity?) {
        super<NavigationRouter>.onBackPressed(activity)
    }

    override fun popBackStack() {
        super<NavigationRouter>.popBackStack()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean) {
        super<NavigationRouter>.popBackStack(destinationId, inclusive, saveState)
    }

    override fun routeToWiFiSettings(activity: Activity?) {
        super<NavigationRouter>.routeToWiFiSettings(activity)
    }

    override fun routeToRoamingSettings(activity: Activity?) {
        super<NavigationRouter>.routeToRoamingSettings(activity)
    }

    override fun routeToBrowser(activity: Activity?, url: String) {
        super<NavigationRouter>.routeToBrowser(activity, url)
    }

    override fun routeToPwa(webViewLauncher: WebViewLauncher, url: String) {
        super<NavigationRouter>.routeToPwa(webViewLauncher, url)
    }
}
