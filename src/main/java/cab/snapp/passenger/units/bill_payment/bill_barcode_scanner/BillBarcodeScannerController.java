/*
 * Wires the barcode scanner unit together. The base controller gets the interactor class to create
 * from it, a new presenter and router from each build call, and the layout resource to inflate for
 * the unit's view.
 */
package cab.snapp.passenger.units.bill_payment.bill_barcode_scanner;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class BillBarcodeScannerController extends BaseController {
    @Override
    public Class<BillBarcodeScannerInteractor> getInteractorClass() {
        return BillBarcodeScannerInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new BillBarcodeScannerPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new BillBarcodeScannerRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_bill_barcode_scanner;
    }
}
