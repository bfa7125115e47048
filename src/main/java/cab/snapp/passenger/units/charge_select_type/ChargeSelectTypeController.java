/*
 * Supplies the base controller with the parts of the charge-type selection unit: the interactor
 * class, new presenter and router instances, and the layout to inflate.
 */
package cab.snapp.passenger.units.charge_select_type;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

/**
 * The controller of {@link ChargeSelectTypeView}
 */
public class ChargeSelectTypeController extends BaseController {

    @Override
    public Class<ChargeSelectTypeInteractor> getInteractorClass() {
        return ChargeSelectTypeInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new ChargeSelectTypePresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new ChargeSelectTypeRouter();
    }

    @Override
    public int getLayout() {
        // This is the same layout the bottom sheet fragment inflates itself when it wires the unit
        // by hand.
        return R.layout.view_charge_select_type;
    }
}
