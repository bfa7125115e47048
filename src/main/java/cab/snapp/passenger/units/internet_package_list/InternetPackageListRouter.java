/*
 * Moves from the package list to the confirm-payment screen, passing the given bundle along with
 * the navigation action.
 */
package cab.snapp.passenger.units.internet_package_list;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

public final class InternetPackageListRouter extends BaseRouter<InternetPackageListInteractor> {
  public final void navigateToInternetPackageConfirmPayment(Bundle bundle) {
    navigateTo(R.id.action_internetPackageListController_to_internetConfirmPaymentController,
        bundle);
  }
}
