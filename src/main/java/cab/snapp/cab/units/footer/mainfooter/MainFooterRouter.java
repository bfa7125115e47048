/*
 * Moves between footer screens by navigation id: the main footer, the driver-assigned footer, the
 * area gateway (passing the caller's Bundle as arguments) and the service-type screen.
 */
package cab.snapp.cab.units.footer.mainfooter;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.R;

public class MainFooterRouter extends BaseRouter<MainFooterInteractor> {

    public void navigateToMainFooter() {
        navigateTo(R.id.mainFooterController);
    }


    public void navigateToDriverAssignedFooter() {
        navigateTo(R.id.driverAssignedFooterController);
    }


    public void routeToAreaGateway(Bundle args) {
        navigateTo(R.id.action_mainFooterController_to_areaGatewayController, args);
    }

    public void navigateToCabServiceType() {
        navigateTo(R.id.action_mainFooterController_to_cabServiceTypeController);
    }

}
