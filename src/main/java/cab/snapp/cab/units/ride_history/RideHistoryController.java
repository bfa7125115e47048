/*
 * Supplies the ride-history screen to the base controller, with every hook forwarding to a
 * protected factory for the presenter, router or RideHistoryBinding, and fixed values for the
 * layout and interactor class.
 */
package cab.snapp.cab.units.ride_history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cab.tallano.arch.protocol.BaseControllerWithBinding;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.R;
import cab.snapp.cab.databinding.RideHistoryBinding;

public final class RideHistoryController extends BaseControllerWithBinding {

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
        return R.layout.view_ride_history;
    }

    @Override
    public Class<RideHistoryInteractor> getInteractorClass() {
        return RideHistoryInteractor.class;
    }

    protected RideHistoryBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // The false flag keeps the inflated view out of the container, so the caller decides when
        // it is attached.
        return RideHistoryBinding.inflate(inflater, container, false);
    }

    protected RideHistoryPresenter createPresenter() {
        return new RideHistoryPresenter();
    }

    protected RideHistoryRouter createRouter() {
        // Like createPresenter, this builds a new router on each call and shares no state.
        return new RideHistoryRouter();
    }
}
