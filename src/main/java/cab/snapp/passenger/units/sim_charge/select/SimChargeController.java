/*
 * Ties the SIM charge selection unit together: it names SimChargeInteractor as the interactor,
 * builds a new SimChargePresenter and SimChargeRouter on each call, and supplies the
 * view_sim_charge layout.
 */
package cab.snapp.passenger.units.sim_charge.select;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class SimChargeController extends BaseController {

    @Override
    public Class<SimChargeInteractor> getInteractorClass() {
        return SimChargeInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new SimChargePresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new SimChargeRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_sim_charge;
    }
}
