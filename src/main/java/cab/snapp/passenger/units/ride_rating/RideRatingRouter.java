/*
 * Moves the ride rating screen to an empty screen through the router's navigation controller, and
 * picks the route by checking which destination is current. When there is no navigation
 * controller, nothing happens.
 */
package cab.snapp.passenger.units.ride_rating;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper;

public final class RideRatingRouter extends BaseRouter<RideRatingInteractor> {
    public final void routeBackToEmpty() {
        if (getNavigationController() != null) {
            // Uses the action from the rating controller only when that controller is the current
            // destination. Otherwise, including when there is no current destination, it navigates
            // straight to the overTheMapEmptyController id.
            if (getNavigationController().getCurrentDestination() != null && getNavigationController().getCurrentDestination().getId() == R.id.rideRatingController) {
                try {
                    getNavigationController().navigate(R.id.action_rideRatingController_to_emptyController);
                } catch (Exception e) {
                    // Navigation errors, such as an action that is not valid from the current
                    // destination, are reported as nonfatal and then swallowed, so the caller
                    // carries on.
                    ReportManagerHelper.getInstance().logNonfatalException(e);
                    e.printStackTrace();
                }
            } else {
                try {
                    getNavigationController().navigate(R.id.overTheMapEmptyController);
                } catch (Exception e) {
                    ReportManagerHelper.getInstance().logNonfatalException(e);
                    e.printStackTrace();
                }
            }
        }
    }
}
