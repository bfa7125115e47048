/*
 * Router for this screen with no additions; all of its behaviour comes from BaseRouter.
 */
package cab.snapp.passenger.units.internet_package.purchase_history;

import cab.tallano.arch.protocol.BaseRouter;

public final class InternetPackagePurchaseHistoryRouter extends BaseRouter<InternetPackagePurchaseHistoryInteractor> {
}
