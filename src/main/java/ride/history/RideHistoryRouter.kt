package ride.history

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

/**
 * The ride history screen's routes, on the over-the-map graph.
 */
class RideHistoryRouter : BaseRouter<RideHistoryInteractor>() {

    fun routeToSupportController() {
        navigateTo(R.id.action_rideHistoryController_to_supportController)
    }
}
