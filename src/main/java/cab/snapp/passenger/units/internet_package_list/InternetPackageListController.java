/*
 * Sets up the internet package list unit: its interactor class, presenter, router and layout. Once
 * the view is attached, it hands its child fragment manager to the presenter.
 */
package cab.snapp.passenger.units.internet_package_list;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class InternetPackageListController extends BaseController {

    @Override
    public Class<InternetPackageListInteractor> getInteractorClass() {
        return InternetPackageListInteractor.class;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // The fragment manager is passed only after the view attaches, and only when a presenter
        // exists. The cast assumes buildPresenter returned an InternetPackageListPresenter.
        if (getControllerPresenter() != null) {
            ((InternetPackageListPresenter) getControllerPresenter()).setFragmentManager(getChildFragmentManager());
        }

    }

    @Override
    public BasePresenter buildPresenter() {
        return new InternetPackageListPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new InternetPackageListRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_internet_package_list;
    }
}
