/*
 * Router whose up navigation passes the overTheMapEmptyController id to the base router's
 * navigateTo.
 */
package cab.snapp.passenger.units.request_ride_waiting;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

public final class RequestRideWaitingRouter extends BaseRouter<RequestRideWaitingInteractorKotlin> {

    @Override
    public final void navigateUp() {
        navigateTo(R.id.overTheMapEmptyController);
    }
}
