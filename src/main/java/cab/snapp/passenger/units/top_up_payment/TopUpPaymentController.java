/*
 * Wires the full-screen top-up payment screen into the architecture base class, giving its layout,
 * interactor class and a new presenter and router each time they are built.
 */
package cab.snapp.passenger.units.top_up_payment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class TopUpPaymentController extends BaseController {

    @Override
    public int getLayout() {
        return R.layout.view_top_up_payment_full_screen;
    }

    @Override
    public Class<TopUpPaymentInteractor> getInteractorClass() {
        return TopUpPaymentInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new TopUpPaymentPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new TopUpPaymentRouter();
    }
}
