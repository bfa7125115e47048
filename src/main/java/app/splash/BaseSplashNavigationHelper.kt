/*
 * Decides which screen follows the splash screen. Users who are not authorized go to passkey login
 * when it is available, and to signup otherwise. For authorized users it starts the event manager
 * and picks a deep link, taking one stored by the launcher first and then the intent's data. It
 * also starts or aborts galmelorApi according to remote config, and tries to hand the link to
 * deepLinkHandler. The outcome is kept in deepLinkHandled and saved through appStarterData, and it
 * decides whether routeToCorrectActivity still chooses between the super app and cab screens.
 */
package app.splash

import android.app.Activity
import android.net.Uri
import app.account.auth.AuthManager
import androidx.core.app.ActivityCompat
import appstarter.AppStarterData
import bidding.RideBiddingDataManager
import config.RemoteConfig
import app.deeplink6.DeepLinkHandler
import app.socket.EventManager
import app.galmelor.GalmelorInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jallelin.api.JalleLinManager
import deeplink.DeepLinkNavigator
import passkey.usecase.IsLoginByPasskeyAvailableUseCase
import app.ride.state3.RideStateMachine

abstract class BaseSplashNavigationHelper(
    val tallanoNavigator: DeepLinkNavigator,
    val tallanoEventManager: EventManager,
    val configDataManager: RemoteConfig,
    val rideStatusManager: RideStateMachine,
    val accountHelper: AuthManager,
    val deepLinkHandler: DeepLinkHandler,
    val jalleLinManager: JalleLinManager,
    val galmelorApi: GalmelorInitializer,
    val appStarterData: AppStarterData,
    val isLoginByPasskeyAvailableUseCase: IsLoginByPasskeyAvailableUseCase,
    val rideBiddingDataManager: RideBiddingDataManager,
) {
    /**
     * Set only when a deep link is dispatched and never reset to false here, so once true it stays
     * true for this helper and later calls skip routing.
     */
    private var deepLinkHandled: Boolean = false

    /**
     * An authorized user with a null router gets nothing at all, not even event manager init,
     * while an unauthorized user still triggers the passkey check.
     */
    suspend fun handleRoutingToCorrectView(router: SplashRouter?, activity: Activity) {
        if (!accountHelper.isUserAuthorized()) {
            if (withContext(Dispatchers.IO) { isLoginByPasskeyAvailableUseCase.isLoginByPasskeyAvailable(activity) }) {
                router?.routeToLoginByPasskeyActivity(activity, tallanoNavigator)
            } else {
                navigateToSignup(router, activity)
            }
        } else {
            if (router != null) {
                tallanoEventManager.init()
                val intentData = activity.intent.data
                // A deep link stored by the app launcher takes precedence over the intent's data
                val data = withContext(Dispatchers.IO) {
                    val appLauchedByDeepLinkStr = appStarterData.getAppLauncherDeepLink()
                    // Cleared as soon as it is read, so a stored link is used once and the next
                    // launch falls back to the intent's data.
                    appStarterData.clearAppLauncherDeepLink()
                    if (appLauchedByDeepLinkStr.isEmpty()) {
                        intentData
                    } else {
                        Uri.parse(appLauchedByDeepLinkStr)
                    }
                }
                if (configDataManager.isGalmelorEnabled) {
                    val galmelorInterval = configDataManager.config?.superappConfig?.galmelorInterval
                    // Only a positive interval is passed on: null, 0 or a negative value skips
                    // setInterval, while init still runs.
                    if (galmelorInterval != null && galmelorInterval > 0) {
                        galmelorApi.setInterval(galmelorInterval)
                    }
                    galmelorApi.init(activity.application)
                } else {
                    galmelorApi.abort(activity.application)
                }
                // During a requested ride only ride-bidding links are handled; any other link is
                // ignored and normal routing goes on.
                if (!rideStatusManager.cabStateIsRideRequested || rideBiddingDataManager.isRideBiddingRelatedDeeplink(activity.intent)) {
                    if (data != null) {
                        deepLinkHandled = deepLinkHandler.handleDeepLink(data, activity)
                        // Runs whatever handleDeepLink returned; if it returned false,
                        // routeToCorrectActivity still starts a screen from this finishing
                        // activity.
                        ActivityCompat.finishAffinity(activity)
                    } else {
                        val remainingData = jalleLinManager.findDeepLinkRelatedToGoogleLocation(activity.intent)
                        remainingData?.let {
                            deepLinkHandled = deepLinkHandler.handleDeepLink(remainingData, activity)
                            ActivityCompat.finishAffinity(activity)
                        }
                    }
                }

                withContext(Dispatchers.IO) {
                    appStarterData.storeAppLaunchedByDeepLink(deepLinkHandled)
                }
                if (!deepLinkHandled) {
                    routeToCorrectActivity(router, activity)
                }
            }
        }
    }

    fun navigateToSignup(router: SplashRouter?, activity: Activity?) {
        // Requires a non-null activity whenever router is non-null, or the !! throws.
        router?.routeToSignupController(activity!!, tallanoNavigator)
    }

    /**
     * A requested ride always leads to the cab screen, even with the super app enabled.
     */
    open fun routeToCorrectActivity(router: SplashRouter, activity: Activity) {
        if (configDataManager.isSuperAppEnabled &&
            !rideStatusManager.cabStateIsRideRequested
        ) {
            router.routeToSuperAppActivity(activity, tallanoNavigator)
        } else {
            router.routeToCabActivity(activity, tallanoNavigator)
        }
    }
}
