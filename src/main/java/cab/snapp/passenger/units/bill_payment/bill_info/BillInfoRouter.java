/*
 * Router for the bill-info unit that relies entirely on BaseRouter for navigation.
 */
package cab.snapp.passenger.units.bill_payment.bill_info;

import cab.tallano.arch.protocol.BaseRouter;

public final class BillInfoRouter extends BaseRouter<BillInfoInteractor> {

}
