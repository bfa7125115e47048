/*
 * Supplies the base controller with the pieces of the driver-assigned footer unit: the interactor
 * class, a new presenter and a new router on each call, and the layout resource id.
 */
package cab.snapp.passenger.units.footer.driver_assigned_footer;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class DriverAssignedFooterController extends BaseController {
    @Override
    public Class<DriverAssignedFooterInteractor> getInteractorClass() {
        return DriverAssignedFooterInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new DriverAssignedFooterPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new DriverAssignedFooterRouter();
    }


    @Override
    public int getLayout() {
        return R.layout.view_driver_assigned_footer;
    }
}
