/*
 * Defines the ride history unit by supplying its layout, a new presenter, a new router and the
 * interactor class to the base controller.
 */
package cab.snapp.passenger.units.ride_history;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class RideHistoryController extends BaseController {
    @Override
    public int getLayout() {
        return R.layout.view_ride_history;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new RideHistoryPresenter();
    }

    /**
     * Unlike the other members, this returns a class rather than a new instance.
     */
    @Override
    public Class<RideHistoryInteractor> getInteractorClass() {
        return RideHistoryInteractor.class;
    }

    @Override
    public BaseRouter buildRouter() {
        return new RideHistoryRouter();
    }
}
