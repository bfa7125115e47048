/*
 * Wires the purchase history screen together: it names the interactor class, builds a new
 * presenter and router on each call, and supplies the layout to inflate.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class InternetPackagePurchaseHistoryController extends BaseController {

    @Override
    public Class<InternetPackagePurchaseHistoryInteractor> getInteractorClass() {
        return InternetPackagePurchaseHistoryInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        // Each call returns a fresh instance, so no presenter state carries over between builds.
        return new InternetPackagePurchaseHistoryPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new InternetPackagePurchaseHistoryRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_internet_package_purchase_history;
    }
}
