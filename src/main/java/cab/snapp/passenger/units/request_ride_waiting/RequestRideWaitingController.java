/*
 * Supplies the base controller with the parts of the request-ride-waiting unit: the interactor
 * class, a new presenter and router on each build call, and the id of its view layout.
 */
package cab.snapp.passenger.units.request_ride_waiting;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class RequestRideWaitingController extends BaseController {

    /**
     * Returns a class token, not an instance.
     */
    @Override
    public Class<RequestRideWaitingInteractorKotlin> getInteractorClass() {
        return RequestRideWaitingInteractorKotlin.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new RequestRideWaitingPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new RequestRideWaitingRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_request_ride_waiting;
    }
}
