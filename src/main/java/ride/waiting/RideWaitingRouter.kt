package ride.waiting

import android.os.Bundle
import androidx.navigation.NavController
import app.banning.BanningBundleKeys
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.banning.api.BanningSource

/**
 * The ride's waiting screen's steps on the over-the-map graph, where the main unit opens it
 * (`requestRideWaitingController`).
 */
class RideWaitingRouter : BaseRouter<RideWaitingInteractor>() {

    fun navigateToBidding(navController: NavController?) {
        navController?.navigate(ViewIds.action_requestRideWaitingController_to_rideBiddingController)
    }

    /** Back to the empty over-the-map screen, which stays on the stack. */
    fun navigateUp(navController: NavController?) {
        navController?.popBackStack(ViewIds.overTheMapEmptyController, false)
    }

    /** The banning screen, opened from the empty screen as its action is declared there. */
    fun attachBanning(navController: NavController?) {
        if (navController != null) {
            navigateUp(navController)
            navController.navigate(
                ViewIds.action_overTheMapEmptyController_to_banningController,
                Bundle().also { it.putInt(BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE, BanningSource.RIDE_WAITING.id) },
            )
        }
    }

    /**
     * The passenger leaves the cancel reasons for the ride's support, which reads the ride's state
     * itself; [rideStatus] and [lastRideEvent] are what the reasons dialog knew of it.
     */
    fun openCancelRideReasFromDriverScreen(rideStatus: Int?, lastRideEvent: String?) {
        navigationController?.navigate(ViewIds.support_navigation)
    }
}
