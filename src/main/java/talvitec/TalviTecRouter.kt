package talvitec

import android.os.Bundle
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

/**
 * The finished rides' routes from the ride history screen: back to the map to order a ride again,
 * or to a ride's details.
 */
class TalviTecRouter : BaseRouter<TalviTecInteractor>() {

    fun navigateToCabServiceType() {
        navigateTo(R.id.action_rideHistoryController_to_emptyController)
    }

    fun routeToRideHistoryDetailsController(bundle: Bundle) {
        navigateTo(R.id.action_rideHistoryController_to_rideHistoryDetailsController, bundle)
    }
}
