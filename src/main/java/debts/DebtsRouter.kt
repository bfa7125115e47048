/*
 * Performs the navigation actions of the debts screen: to ride details, to payment, and back
 * through the activity.
 */
package debts

import android.app.Activity
import android.os.Bundle
import app.res4.ResourceIds
import cab.tallano.arch.protocol.BaseRouter

class DebtsRouter : BaseRouter<DebtsInteractor>() {

    fun routeToRideHistoryDetailsController(rideId: String) {
        val bundle = Bundle().also {
            // The ride id goes into the bundle under this exact key, so the receiving screen must
            // read the same key.
            it.putString("Key Ride History Details Info", rideId)
        }
        navigateTo(ResourceIds.action_debtsController_to_rideHistoryDetailController, bundle)
    }

    fun navigateUp(activity: Activity?) {
        // Does nothing when the activity is null.
        activity?.onBackPressed()
    }

    fun routeToDebtsPaymentsController() {
        navigateTo(ResourceIds.action_debtsController_to_debtsPaymentController)
    }
}
