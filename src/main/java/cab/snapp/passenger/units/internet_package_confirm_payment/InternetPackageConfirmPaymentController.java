/*
 * Wires the internet-package payment confirmation screen into the base controller: it names the
 * interactor class, builds a fresh presenter and router on each call, and supplies the layout to
 * inflate.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class InternetPackageConfirmPaymentController extends BaseController {

    @Override
    public Class<InternetPackageConfirmPaymentInteractor> getInteractorClass() {
        return InternetPackageConfirmPaymentInteractor.class;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        // Hands the child fragment manager to the presenter once the view is attached, so the
        // view's error bottom sheet can later be shown through it; skipped when no presenter
        // exists yet.
        if (getControllerPresenter() != null)
            ((InternetPackageConfirmPaymentPresenter) getControllerPresenter()).setFragmentManager(getChildFragmentManager());
    }

    @Override
    public BasePresenter buildPresenter() {
        return new InternetPackageConfirmPaymentPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new InternetPackageConfirmPaymentRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_internet_package_confirm_payment;
    }
}
