/*
 * Router for the scanner unit; it adds nothing to the base router.
 */
package cab.snapp.passenger.units.bill_payment.bill_barcode_scanner;

import cab.tallano.arch.protocol.BaseRouter;

public final class BillBarcodeScannerRouter extends BaseRouter<BillBarcodeScannerInteractor> {
}
