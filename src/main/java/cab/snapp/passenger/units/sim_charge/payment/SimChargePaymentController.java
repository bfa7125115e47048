/*
 * Supplies the SIM charge payment screen's parts to the BaseController framework: the interactor
 * class to use, new presenter and router instances, and the layout resource id. It keeps no state
 * of its own.
 */
package cab.snapp.passenger.units.sim_charge.payment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class SimChargePaymentController extends BaseController {

    @Override
    public Class<SimChargePaymentInteractor> getInteractorClass() {
        return SimChargePaymentInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new SimChargePaymentPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new SimChargePaymentRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_sim_charge_payment;
    }

}
