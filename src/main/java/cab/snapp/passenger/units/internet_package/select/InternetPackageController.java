/*
 * Wires the internet package selection unit together: it names InternetPackageInteractor as its
 * interactor, builds its presenter and router, and gives the layout resource that the unit
 * inflates.
 */
package cab.snapp.passenger.units.internet_package.select;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class InternetPackageController extends BaseController {

    public InternetPackageController() {
        super();
    }

    @Override
    public Class<InternetPackageInteractor> getInteractorClass() {
        return InternetPackageInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new InternetPackagePresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new InternetPackageRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_internet_package_select;
    }
}
