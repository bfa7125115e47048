/*
 * Picks how to reach the second-destination or change-destination screen, based on the navigation
 * controller's current destination. When the current screen is overTheMapEmptyController, it uses
 * the action defined from that screen. Otherwise it navigates straight to the target destination
 * id. If there is no navigation controller, nothing happens.
 */
package cab.tallano.passenger.units.ride_options;

import android.os.Bundle;

import app.zenrimex.MineTiaInteractor;
import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

/**
 * Allows the Ride Options unit to navigate to others.
 */
public final class MineTiaRouter extends BaseRouter<MineTiaInteractor> {

    /**
     * The bundle goes unchanged to whichever call is chosen. A null current destination falls
     * through to the direct destination id.
     */
    public final void navigateToChooseSecondDestinationUnit(Bundle bundle) {
        if (getNavigationController() != null) {
            if (getNavigationController().getCurrentDestination() != null
                    && getNavigationController().getCurrentDestination().getId() == R.id.overTheMapEmptyController)
                navigateTo(R.id.action_overTheMapEmptyController_to_secondDestinationController, bundle);
            else
                navigateTo(R.id.secondDestinationController, bundle);
        }
    }

    public final void navigateToChangeDestination() {
        // Without braces, the else pairs with the inner if. A null controller therefore still does
        // nothing.
        if (getNavigationController() != null)
            if (getNavigationController().getCurrentDestination() != null
                    && getNavigationController().getCurrentDestination().getId() == R.id.overTheMapEmptyController)
                navigateTo(R.id.action_overTheMapEmptyController_to_changeDestinationController);
            else
                navigateTo(R.id.changeDestinationController);
    }
}
