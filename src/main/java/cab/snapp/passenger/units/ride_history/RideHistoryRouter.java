/*
 * Moves from ride history to the details screen through a navigation action, with the given bundle
 * as the arguments.
 */
package cab.snapp.passenger.units.ride_history;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

public final class RideHistoryRouter extends BaseRouter<RideHistoryInteractor> {

    /**
     * This method is used for routing to RideHistoryDetailsController
     */
    public void routeToRideHistoryDetailsController(Bundle bundle) {
        navigateTo(R.id.action_rideHistoryController_to_rideHistoryDetailsController, bundle);
    }
}
