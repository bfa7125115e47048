/*
 * Navigation for the credit screen on top of BaseRouter: moving up, or on to the support screen
 * with a bundle.
 */
package cab.snapp.fintech.top_up.credit;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.fintech.R;

public class CreditRouter extends BaseRouter<CreditInteractor> {

    @Override
    public void navigateUp() {
        super.navigateUp();
    }

    public void routeToSupportController(Bundle bundle) {
        // The bundle is handed to navigateTo unchanged together with this action id.
        final int navigationID = R.id.action_creditController_to_supportController;
        navigateTo(navigationID, bundle);
    }

}
