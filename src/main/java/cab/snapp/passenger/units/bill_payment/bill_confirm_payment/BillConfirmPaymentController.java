/*
 * Wires the bill confirmation unit together. The base controller gets the interactor class to
 * create, a new presenter and router from each build call, and the layout resource for the view.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class BillConfirmPaymentController extends BaseController {
    @Override
    public Class<BillConfirmPaymentInteractor> getInteractorClass() {
        return BillConfirmPaymentInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new BillConfirmPaymentPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new BillConfirmPaymentRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_bill_confirm_payment;
    }
}
