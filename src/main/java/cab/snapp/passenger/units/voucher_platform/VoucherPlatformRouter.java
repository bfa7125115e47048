/*
 * Router for the voucher platform unit; it adds no routes of its own.
 */
package cab.snapp.passenger.units.voucher_platform;

import cab.tallano.arch.protocol.BaseRouter;

public final class VoucherPlatformRouter extends BaseRouter<VoucherPlatformInteractor> {

}
