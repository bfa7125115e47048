/*
 * Tells the base controller how to build the internet-package list unit: which interactor class to
 * create, fresh presenter and router instances, and the layout resource its view is inflated from.
 */
package cab.snapp.passenger.units.internet_package.packages_list;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class InternetPackagesListController extends BaseController {

    @Override
    public Class<InternetPackagesListInteractor> getInteractorClass() {
        return InternetPackagesListInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new InternetPackagesListPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new InternetPackagesListRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_internet_packages_list;
    }
}
