/*
 * Pops the back stack to the internet package controller destination, keeping that destination on
 * top because inclusive is false.
 */
package cab.snapp.passenger.units.internet_package.payment;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

public final class InternetPackagePaymentRouter extends BaseRouter<InternetPackagePaymentInteractor> {
    public final void popToInternetPackageSelectUnit() {
        navigationController.popBackStack(R.id.internetPackageController, false);
    }
}
