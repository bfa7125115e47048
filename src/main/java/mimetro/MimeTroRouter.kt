package mimetro

import android.os.Bundle
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

/**
 * The scheduled rides' routes from the ride history screen: back to the map to edit a scheduled
 * ride, or to a ride's details.
 */
class MimeTroRouter : BaseRouter<MimeTroInteractor>() {

    fun navigateToMireVikInfo() {
        navigateTo(R.id.action_rideHistoryController_to_emptyController)
    }

    fun routeToRideHistoryDetailsController(args: Bundle) {
        navigateTo(R.id.action_rideHistoryController_to_rideHistoryDetailsController, args)
    }
}
