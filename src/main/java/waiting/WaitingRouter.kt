/*
 * Navigates from the waiting screen to flexi pricing, banning or bidding, or back to the main
 * footer; a null navigation controller turns each call into a no-op.
 */
package waiting

import r6.WaitingInteractor
import android.os.Bundle
import androidx.navigation.NavController
import app.banning.BanningBundleKeys
import app.resources11.ViewIds
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.banning.api.BanningSource

class WaitingRouter(private val navController: NavController?) : BaseRouter<WaitingInteractor>() {
    /**
     * Uses the controller passed in, not the one given to the constructor, and prints any
     * navigation exception instead of throwing it.
     */
    fun openFlexiPrice(navController: NavController?, bundle: Bundle) {
        try {
            navController?.navigate(ViewIds.action_waitingController_to_flexiPriceController, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun attachBanning() {
        val nav = navController
        if (nav != null) {
            navigateUp()
            nav.navigate(
                ViewIds.action_overTheMapEmptyController_to_banningController,
                Bundle().also { it.putInt(BanningBundleKeys.BUNDLE_KEY_BANNING_SOURCE, BanningSource.RIDE_WAITING.id) }
            )
        }
    }

    fun navigateToBidding(navController: NavController?) {
        navController?.navigate(ViewIds.action_waitingController_to_rideBiddingController)
    }

    fun navigateUp(navController: NavController?) {
        // Pops back to the main footer destination; false keeps that destination on the stack.
        navController?.popBackStack(ViewIds.mainFooterController, false)
    }
}
