/*
 * Tells the base controller which interactor class to use for the internet package payment unit,
 * creates a new presenter and router on each build call, and supplies the payment screen layout.
 * BaseController wires these parts together; this class only provides the concrete types and the
 * layout id.
 */
package cab.snapp.passenger.units.internet_package.payment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class InternetPackagePaymentController extends BaseController<InternetPackagePaymentInteractor, InternetPackagePaymentPresenter, InternetPackagePaymentView, InternetPackagePaymentRouter> {
    @Override
    public Class<InternetPackagePaymentInteractor> getInteractorClass() {
        return InternetPackagePaymentInteractor.class;
    }

    @Override
    public InternetPackagePaymentPresenter buildPresenter() {
        return new InternetPackagePaymentPresenter();
    }

    @Override
    public InternetPackagePaymentRouter buildRouter() {
        return new InternetPackagePaymentRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_internet_package_payment;
    }
}
