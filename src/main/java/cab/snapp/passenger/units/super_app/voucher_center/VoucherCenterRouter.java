/*
 * Router for the voucher center; it adds nothing to BaseRouter.
 */
package cab.snapp.passenger.units.super_app.voucher_center;

import cab.tallano.arch.protocol.BaseRouter;

public class VoucherCenterRouter extends BaseRouter<VoucherCenterInteractor> {
}
