/*
 * Wires the internet package history screen together. The controller names the interactor class,
 * builds a fresh presenter and router, and gives the layout resource that is inflated as the view.
 */
package cab.snapp.passenger.units.internet_package_history;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class PackageHistoryController extends BaseController {

    @Override
    public Class<PackageHistoryInteractor> getInteractorClass() {
        return PackageHistoryInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new PackageHistoryPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new PackageHistoryRouter();
    }

    @Override
    public int getLayout() {
        // The inflated layout is expected to hold the view that binds to the presenter built
        // above.
        return R.layout.view_package_history;
    }
}
