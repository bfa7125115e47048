/*
 * Controller for the charge unit. It supplies BaseController with the interactor class, presenter,
 * router and layout. Once the view is attached, it hands the presenter the child fragment manager.
 */
package cab.snapp.passenger.units.charge;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class ChargeController extends BaseController {
    @Override
    public Class<ChargeInteractor> getInteractorClass() {
        return ChargeInteractor.class;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The cast relies on buildPresenter returning a ChargePresenter; if no presenter exists
        // yet, the fragment manager is never passed on.
        if (getControllerPresenter() != null) {
            ((ChargePresenter) getControllerPresenter()).setFragmentManager(getChildFragmentManager());
        }
    }

    @Override
    public BasePresenter buildPresenter() {
        return new ChargePresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new ChargeRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_charge;
    }
}
