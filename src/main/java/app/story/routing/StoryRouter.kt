package app.story.routing

import android.app.Activity
import androidx.navigation.NavController
import app.jsbridge.WebViewLauncher
import app.navigation.target.NavRequest
import cab.tallano.arch.protocol.BaseRouter
import base.WelreDorRouter
import deeplink9.ProDeepLinkFactory as DeepLinkFactory
import paymentresult.PaymentResultInteractor

/**
 * Story screens reuse WelreDorRouter's default routing. Every override below calls
 * WelreDorRouter's version explicitly, so routing changes belong there, not in this class.
 */
class StoryRouter : BaseRouter<PaymentResultInteractor>(), WelreDorRouter {

    /**
     * Gives WelreDorRouter's default methods the controller that BaseRouter holds. Those
     * defaults navigate through this property.
     */
    override val navController: NavController
        get() = navigationController

    override fun navigate(
        navRequest: NavRequest,
        activity: Activity?,
        factory: DeepLinkFactory,
    ) {
        super<WelreDorRouter>.navigate(navRequest, activity, factory)
    }

    override fun onBackPressed(activity: Activity?) {
        super<WelreDorRouter>.onBackPressed(activity)
    }

    override fun popBackStack() {
        super<WelreDorRouter>.popBackStack()
    }

    override fun popBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean) {
        super<WelreDorRouter>.popBackStack(destinationId, inclusive, saveState)
    }

    override fun routeToWiFiSettings(activity: Activity?) {
        super<WelreDorRouter>.routeToWiFiSettings(activity)
    }

    override fun routeToRoamingSettings(activity: Activity?) {
        super<WelreDorRouter>.routeToRoamingSettings(activity)
    }

    override fun routeToBrowser(activity: Activity?, url: String) {
        super<WelreDorRouter>.routeToBrowser(activity, url)
    }

    override fun routeToPwa(webViewLauncher: WebViewLauncher, url: String) {
        super<WelreDorRouter>.routeToPwa(webViewLauncher, url)
    }
}
