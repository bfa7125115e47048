/*
 * Declares the router type for VoucherPlatformInteractor, adding nothing to what BaseRouter
 * provides.
 */
package voucher.injection;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor;

public final class VoucherPlatformRouter extends BaseRouter<VoucherPlatformInteractor> {
}
