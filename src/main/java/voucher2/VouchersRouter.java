/*
 * Router bound to ActiveVouchersInteractor through BaseRouter, adding no members of its own.
 */
package voucher2;

import cab.tallano.arch.protocol.BaseRouter;

public final class VouchersRouter extends BaseRouter<ActiveVouchersInteractor> {}
