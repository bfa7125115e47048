/*
 * Supplies BaseController with the parts of the voucher platform unit: the interactor class, a new
 * presenter and a new router on each build call, and the view_voucher_platform layout resource.
 */
package cab.snapp.passenger.units.voucher_platform;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.play.R;

public class VoucherPlatformController extends BaseController {

    @Override
    public Class<VoucherPlatformInteractor> getInteractorClass() {
        return VoucherPlatformInteractor.class;
    }

    @Override
    public BasePresenter buildPresenter() {
        return new VoucherPlatformPresenter();
    }

    @Override
    public BaseRouter buildRouter() {
        return new VoucherPlatformRouter();
    }

    @Override
    public int getLayout() {
        return R.layout.view_voucher_platform;
    }
}
