/*
 * Wires the request-ride-waiting screen into the base controller. Each framework hook delegates to
 * a protected factory that builds a new presenter, router or view binding, while getLayout and
 * getInteractorClass return fixed values.
 */
package cab.snapp.cab.units.request_ride_waiting;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.ViewRequestRideWaitingBinding;
import cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingInteractorKotlin;
import cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingPresenter;
import cab.snapp.passenger.units.request_ride_waiting.RequestRideWaitingRouter;

public final class RequestRideWaitingController extends BaseControllerWithBinding {

    @Override
    public BasePresenter buildPresenter() {
        return createPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return createRouter();
    }

    @Override
    public ViewBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    @Override
    public int getLayout() {
        return R.layout.view_request_ride_waiting;
    }

    @Override
    public Class<RequestRideWaitingInteractorKotlin> getInteractorClass() {
        // Returns the class object rather than an instance, so no interactor is created in this
        // controller.
        return RequestRideWaitingInteractorKotlin.class;
    }

    protected ViewRequestRideWaitingBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // Passing false for attachToParent uses the container's layout parameters without adding
        // the view to it, leaving attachment to the caller.
        return ViewRequestRideWaitingBinding.inflate(inflater, container, false);
    }

    protected RequestRideWaitingPresenter createPresenter() {
        // A fresh presenter is returned on every call; nothing is cached here.
        return new RequestRideWaitingPresenter();
    }

    protected RequestRideWaitingRouter createRouter() {
        return new RequestRideWaitingRouter();
    }
}
