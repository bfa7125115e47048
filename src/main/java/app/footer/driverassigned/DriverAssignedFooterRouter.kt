/*
 * Moves the driver-assigned footer to other screens through a navigation controller, an external
 * browser, a web host or a superapp deeplink. Most routes call navigate on a nullable controller
 * inside a try block. Any exception is printed and passed to the interactor's reportCrash, so a
 * failed navigation does not reach the caller. A null controller turns these routes into no-ops.
 * Some routes first compare the current destination with their target and return early, so that
 * screen is not pushed a second time.
 */
package app.footer.driverassigned

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.cab.R
import app.jsbridge.WebViewLauncher
import app.superapp.api.DeeplinkDispatcher
import app.superapp.navigation.SuperappDeeplink
import app.ui.extensions.openExternalLink
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.core.data.model.responses.DriverInfo

class DriverAssignedFooterRouter : BaseRouter<DriverAssignedFooterInteractor>() {

    /**
     * Returns early when the controller already shows mineTiaController, so repeated taps do not
     * stack a second copy.
     */
    fun navigateToMineTia(activityNavController: NavController?) {
        if (activityNavController?.currentDestination?.id == R.id.mineTiaController) return
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_mineTiaController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    /**
     * Has no current-destination guard, so every call attempts the navigation.
     */
    fun navigateToMelvoRa(activityNavController: NavController?) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_melvoRaController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    /**
     * Navigates through the action that leads to callRateController.
     */
    fun navigateToJalviVo(activityNavController: NavController?) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_callRateController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    /**
     * The answerCall flag goes to the destination in the arguments bundle under ANSWER_CALL. It
     * defaults to false, so a plain call still sends the key, set to false.
     */
    fun navigateToIncomingCall(activityNavController: NavController?, answerCall: Boolean = false) {
        if (activityNavController?.currentDestination?.id == R.id.incomingCallController) return
        try {
            val arguments = bundleOf("ANSWER_CALL" to answerCall)
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_incomingCallController, arguments)
        } catch (e: Exception) {
            // If navigating for an answered call fails, the interactor is asked to restart the
            // activity before the failure is reported. For an unanswered call, the failure is only
            // reported.
            if (answerCall) interactor?.restartActivity()
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun navigateToInCall(activityNavController: NavController?) {
        if (activityNavController?.currentDestination?.id == R.id.inCallController) return
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_incallController)
        } catch (e: Exception) {
            // Failures here are printed and passed to reportCrash, like the other routes.
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    /**
     * When arguments is null, the destination is opened with no arguments bundle.
     */
    fun navigateToChat(activityNavController: NavController?, arguments: Bundle? = null) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_gallaRoChatController, arguments)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun navigateToQuickChat(activityNavController: NavController?) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_gallaRoQuickChatController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun routeToPayment(activityNavController: NavController?) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_cydeNixController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    /**
     * bundleOf throws for a value type a Bundle cannot hold. Because the call is inside the try,
     * such a failure is reported like any navigation failure.
     */
    fun navigateToDriverExtraInfo(activityNavController: NavController?, driverInfo: DriverInfo) {
        try {
            val arguments = bundleOf("KEY_DRIVER_INFO" to driverInfo)
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_driverExtraInfo, arguments)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun navigateToSafetyOnboarding(activityNavController: NavController?) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_talviViaOnboardingController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun navigateToSafety(activityNavController: NavController?) {
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_talviViaController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun navigateToChangeDestination(activityNavController: NavController?) {
        if (activityNavController?.currentDestination?.id == R.id.changeDestinationController) return
        try {
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_changeDestinationController)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun navigateToCreditTransactions(activityNavController: NavController?) {
        try {
            val arguments = Bundle()
            // Presets the top-up screen's sub page to transaction-history through this argument
            // key.
            arguments.putString("KEY_TOP_UP_SUB_PAGE_DEEPLINK_KEY", "transaction-history")
            activityNavController?.navigate(R.id.action_overTheMapEmptyController_to_topUpController, arguments)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun routeBackToIdleFooter(activityNavController: NavController?, arguments: Bundle?) {
        try {
            // Navigates to the mainFooterController destination id directly rather than through an
            // action, forwarding the caller's arguments unchanged.
            activityNavController?.navigate(R.id.mainFooterController, arguments)
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun routeBackToRequestFooter(activityNavController: NavController?) {
        // Pops one level and ignores navigateUp's result. Unlike the other routes, it has no
        // try/catch, so any exception reaches the caller.
        activityNavController?.navigateUp()
    }

    fun routeToRating(activityNavController: NavController?, rideRatingArguments: Bundle?) {
        try {
            activityNavController?.navigate(
                resId = R.id.action_global_rideRatingController,
                args = rideRatingArguments,
                navOptions = navOptions {
                    // Removes everything up to and including requestDriverFooterController from
                    // the back stack before showing rating, so going back from rating does not
                    // return to that footer.
                    popUpTo(R.id.requestDriverFooterController) {
                        inclusive = true
                    }
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
            interactor?.reportCrash(e)
        }
    }

    fun openInBrowser(activity: Activity?, url: String) {
        // Passes an empty lambda as openExternalLink's second argument. A null activity skips the
        // call entirely.
        activity?.openExternalLink(url, {})
    }

    /**
     * Unlike the controller routes, it does no null check and no exception handling.
     */
    fun routeToWebHost(webView: WebViewLauncher, url: String) {
        webView.open(url)
    }

    fun navigateToSuperApp(
        activity: Activity,
        deepLink: String,
        superAppDeeplinkStrategy: DeeplinkDispatcher,
        intent: Intent? = null,
    ) {
        // The dispatcher is given the deeplink before anything else, whichever branch follows.
        superAppDeeplinkStrategy.setDeepLink(SuperappDeeplink(deepLink))
        // Only relaunch through the given intent when this activity is the root of its task
        if (activity.isTaskRoot && intent != null) {
            activity.startActivity(intent)
            // Swaps the default activity transition for a fade in and fade out.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // Runs in every case, so when no new activity was started, the task shows whatever lies
        // below this activity.
        activity.finish()
    }
}
