/*
 * Moves the user on from the ride rating screen: to tip payment with an argument bundle, to the
 * TalviVia screen or its onboarding, or back to the empty map state. It can also report whether a
 * TalviVia destination is currently shown. Failed navigation back to the empty state is reported
 * to the interactor.
 */
package ride.rating.ui

import android.os.Bundle
import androidx.navigation.navOptions
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter

class RideRatingRouter : BaseRouter<RideRatingInteractor>() {

    fun goToTipPayment(argument: Bundle) {
        navigateTo(ViewIds.action_rideRatingController_to_tipPaymentController, argument)
    }

    /**
     * True only when the current destination is one of the two TalviVia screens, and false when
     * there is no current destination.
     */
    fun isSafetyUnitAttached(): Boolean {
        return navigationController.currentDestination?.id == ViewIds.talviViaController
            || navigationController.currentDestination?.id == ViewIds.talviViaOnboardingController
    }

    fun routeBackToEmpty() {
        // Does nothing when no navigation controller is available.
        getNavigationController()?.let { navController ->
            if (navController.currentDestination?.id == ViewIds.rideRatingController) {
                try {
                    getNavigationController().navigate(ViewIds.action_rideRatingController_to_emptyController)
                } catch (cause: Exception) {
                    // The failure goes to the interactor, if one is attached, and is not rethrown.
                    interactor?.onRouteBackToEmptyError(cause)
                    cause.printStackTrace()
                }
            } else {
                // Pops back to and including any existing overTheMapEmptyController entry, so the
                // new one does not stack on top of an older copy.
                val opt = navOptions {
                    popUpTo(ViewIds.overTheMapEmptyController) {
                        inclusive = true
                    }
                }
                try {
                    getNavigationController().navigate(ViewIds.overTheMapEmptyController, null, opt)
                } catch (cause: Exception) {
                    interactor?.onRouteBackToEmptyError(cause)
                    cause.printStackTrace()
                }
            }
        }
    }

    fun routeToTalviVia() {
        navigateTo(ViewIds.action_rideRatingController_to_talviViaController)
    }

    fun routeToTalviViaOnBoarding() {
        navigateTo(ViewIds.action_rideRatingController_to_talviViaOnboardingController)
    }
}
