/*
 * Router for the confirmation unit; it adds nothing to the base router.
 */
package cab.snapp.passenger.units.bill_payment.bill_confirm_payment;

import cab.tallano.arch.protocol.BaseRouter;

public final class BillConfirmPaymentRouter extends BaseRouter<BillConfirmPaymentInteractor> {
}
