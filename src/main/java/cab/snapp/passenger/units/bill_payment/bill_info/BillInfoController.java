/*
 * Wires the bill-info screen together by naming its interactor class, building a fresh presenter
 * and router each time, and giving the layout to inflate.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class BillInfoController extends BaseController {

    @Override
    public Class<BillInfoInteractor> getInteractorClass() {
        return BillInfoInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new BillInfoPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new BillInfoRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_bill_info;
    }
}
