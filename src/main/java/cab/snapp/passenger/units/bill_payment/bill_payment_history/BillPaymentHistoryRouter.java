/*
 * Router for the bill payment history unit; it adds nothing beyond BaseRouter.
 */
package cab.snapp.passenger.units.bill_payment.bill_payment_history;

import cab.tallano.arch.protocol.BaseRouter;

public final class BillPaymentHistoryRouter extends BaseRouter<BillPaymentHistoryInteractor> {
}
