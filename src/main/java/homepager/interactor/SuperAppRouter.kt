/*
 * Turns super-app requests into navigation. Fragment destinations go through navigationController
 * by nav-graph id, while the cab, travel-venture and story routes start activities from the
 * caller's Activity. The injected fields are lateinit, so they must be set before any route that
 * uses them, or access throws. Several destinations get their deep link as the string extra
 * KEY_DEEPLINK_URI, and the app-update route builds it this way and sends it to the side-menu
 * graph. The venture route reads its token through the interactor, so without an interactor the
 * token is null.
 */
package homepager.interactor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import cab.tallano.core.navigation.TallanoNavigator
import animations.AnimResources as AnimIds
import app.resources6.NavIds
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.SuperAppRouterContract
import app.jsbridge.WebViewLauncher
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.superapp.app.StoryActivity
import cab.tallano.superapp.homepager.data.ServiceType
import cab.tallano.superapp.util.VenturesIntentFactory
import com.fenmetor.flight_module.FlightMainActivity
import com.fenmetor.hotel_module.HotelMainActivity
import com.fenmetor.trl_module.TripRoomActivity
import crashlytics.CrashlyticsLogger

import javax.inject.Inject

class SuperAppRouter : BaseRouter<HomePagerInteractor>(), SuperAppRouterContract {

    /**
     * Supplies the cab intent used by routeToCabActivity.
     */
    @Inject
    lateinit var tallanoNavigator: TallanoNavigator

    /**
     * Receives navigation failures from routeByNavResId as non-fatal reports.
     */
    @Inject
    lateinit var crashlytics: CrashlyticsLogger

    /**
     * Handles the internal deep links passed to routeNativePageDeepLink.
     */
    @Inject
    lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher

    fun routToSideMenu(bundle: Bundle? = null) {
        navigationController.navigate(
            NavIds.superappSideMenuController,
            bundle,
            navOptions {
                // Popping up to sideMenuFragment inclusively removes an existing side-menu
                // fragment from the back stack, so repeated calls do not stack copies.
                popUpTo(id = app.resources.R.id.sideMenuFragment) {
                    inclusive = true
                }
            }
        )
    }

    override fun navigateToCreatePassKey() {
        navigationController.navigate(NavIds.passkey_navigation)
    }

    fun finishSuperAppAndRouteToCabActivity(activity: Activity?) {
        // A null activity makes this do nothing, and the cab activity is started before the
        // current one finishes.
        activity?.let {
            routeToCabActivity(it, null)
            it.finish()
        }
    }

    override fun navigateToGuide(deepLink: String) {
        navigateTo(NavIds.pritaTix, bundleOf("KEY_DEEPLINK_URI" to deepLink))
    }

    override fun navigateToMessageCenter() {
        navigateTo(NavIds.messageCenterController)
    }

    override fun navigateToPassKeyManagement() {
        navigationController.navigate(NavIds.passkey_management_navigation)
    }

    override fun navigateToReferral(deepLink: String) {
        navigateTo(NavIds.superAppReferralController, bundleOf("KEY_DEEPLINK_URI" to deepLink))
    }

    override fun navigateToUserBadge(deepLink: String) {
        navigateTo(NavIds.userBadgingController, bundleOf("KEY_DEEPLINK_URI" to deepLink))
    }

    fun routeToCreatePasskey() {
        navigateTo(NavIds.torraNexController)
    }

    fun routeToOnboarding() {
        navigateTo(NavIds.onBoardingController)
    }

    override fun routeToPwa(tallanoWebView: WebViewLauncher, url: String) {
        tallanoWebView.open(url)
    }

    override fun navigateToAppUpdate() {
        // Supplies the default update deep link when the caller has none.
        navigateToAppUpdate(Uri.parse("tallano://open/update"))
    }

    override fun navigateToAppUpdate(deepLink: Uri) {
        val args = Bundle().apply {
            putString("KEY_DEEPLINK_URI", deepLink.toString())
        }
        routToSideMenu(bundle = args)
    }

    override fun routeByNavResId(navResId: Int, bundle: Bundle?) {
        try {
            navigationController.navigate(resId = navResId, args = bundle)
        } catch (e: Exception) {
            crashlytics.logNonFatalException(e, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
        }
    }

    override fun routeNativePageDeepLink(activity: Activity, deepLink: String) {
        superAppDeeplinkStrategy.dispatchInternalDeepLink(activity, deepLink)
    }

    override fun routeToCabActivity(activity: Activity?, bundle: Bundle?) {
        val cabIntent = tallanoNavigator.getCabIntent("").apply {
            // The assignment replaces any flags getCabIntent set, and CLEAR_TOP reuses an existing
            // cab activity by clearing the activities above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // The caller's extras are added only when a bundle is given.
            if (bundle != null) {
                putExtras(bundle)
            }
        }
        activity?.startActivity(cabIntent)
    }

    /**
     * Opens a travel venture's activity with its bundle: the token that came with the super-app's
     * content, the service's id, the locale and the service's link.
     */
    fun routeToVentureActivity(activity: Activity, type: ServiceType, deepLink: String?) {
        // This is null when the interactor, the use case, the config entity or its token is null,
        // and the null is passed on to the bundle factory.
        val token = interactor?.superappContentUseCase?.superappConfigEntity?.token
        val serviceId = type.id.toInt()
        // FLIGHT opens FlightMainActivity and DOMESTIC_HOTEL opens HotelMainActivity, while every
        // other ServiceType falls through to TripRoomActivity.
        val intent = when (type) {
            ServiceType.FLIGHT -> Intent(activity, FlightMainActivity::class.java)
                .putExtras(VenturesIntentFactory.createFlightBundle(token, serviceId, null, deepLink))
            ServiceType.DOMESTIC_HOTEL -> Intent(activity, HotelMainActivity::class.java)
                .putExtras(VenturesIntentFactory.createHotelBundle(token, serviceId, null, deepLink))
            else -> Intent(activity, TripRoomActivity::class.java)
                .putExtras(VenturesIntentFactory.createTripRoomLauncherBundle(token, serviceId, null, deepLink))
        }
        activity.startActivity(intent)
    }

    fun routeToStoryActivity(activity: Activity, bundle: Bundle?) {
        val intent = Intent(activity, StoryActivity::class.java).apply {
            // A null bundle is replaced by an empty one, so the story activity always gets an
            // extras bundle.
            putExtras(bundle ?: bundleOf())
        }
        // The custom slide-in animation is only applied below Android 14
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.startActivity(intent)
        } else {
            // slide_in_up animates the story activity in, and empty_anim is used for the activity
            // it covers.
            val options = ActivityOptionsCompat.makeCustomAnimation(
                activity,
                AnimIds.slide_in_up,
                AnimIds.empty_anim
            )
            activity.startActivity(intent, options.toBundle())
        }
    }
}
