/*
 * Wires the sim charge history unit together: the base controller takes from it the interactor
 * class to create, a fresh presenter and router, and the layout resource that is inflated for the
 * screen.
 */
package cab.snapp.passenger.units.sim_charge.history;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class SimChargeTransactionHistoryController extends BaseController {

    @Override
    public Class<SimChargeTransactionHistoryInteractor> getInteractorClass() {
        return SimChargeTransactionHistoryInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new SimChargeTransactionHistoryPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new SimChargeTransactionHistoryRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_sim_charge_transaction_history;
    }
}
