/*
 * Wires up the voucher center unit: it builds the router and presenter, names the interactor class
 * for the base controller, and gives view_voucher_center as the unit's layout.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.passenger.play.R;

public class VoucherCenterController extends BaseController<VoucherCenterInteractor, VoucherCenterPresenter,
    VoucherCenterView, VoucherCenterRouter> {
    @Override
    protected VoucherCenterRouter buildRouter() {
        return new VoucherCenterRouter();
    }

    @Override
    protected VoucherCenterPresenter buildPresenter() {
        return new VoucherCenterPresenter();
    }

    @Override
    public Class<VoucherCenterInteractor> getInteractorClass() {
        return VoucherCenterInteractor.class;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_voucher_center;
    }
}
