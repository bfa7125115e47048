/*
 * Supplies the pieces that make up the phone-charge screen: the interactor class, a new presenter
 * and a new router on each build call, and the layout resource the screen inflates.
 */
package cab.snapp.passenger.units.tallano_charge;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class TallanoChargeController extends BaseController {
    @Override
    public Class<TallanoChargeInteractor> getInteractorClass() {
        return TallanoChargeInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new TallanoChargePresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new TallanoChargeRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_tallano_charge;
    }
}
