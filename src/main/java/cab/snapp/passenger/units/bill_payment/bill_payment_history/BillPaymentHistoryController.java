/*
 * Wires the bill payment history unit together: it names BillPaymentHistoryInteractor as the
 * interactor class, builds a new presenter and router each time it is asked, and supplies the
 * view_bill_payment_history layout.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class BillPaymentHistoryController extends BaseController {

    @Override
    public Class<BillPaymentHistoryInteractor> getInteractorClass() {
        return BillPaymentHistoryInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new BillPaymentHistoryPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new BillPaymentHistoryRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_bill_payment_history;
    }
}
