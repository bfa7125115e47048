/*
 * Offers one navigation step, finish, which follows the confirm-to-empty navigation action through
 * the base router.
 */
package cab.snapp.passenger.units.internet_package_confirm_payment;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

public final class InternetPackageConfirmPaymentRouter extends BaseRouter<InternetPackageConfirmPaymentInteractor> {

    public final void finish() {
        navigateTo(R.id.action_package_confirm_to_empty);
    }
}
