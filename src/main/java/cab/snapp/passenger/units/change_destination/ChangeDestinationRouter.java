/*
 * Moves from the change-destination screen either to the search unit, forwarding the given bundle,
 * or to adding a favourite address, through the base router's navigation actions.
 */
package cab.snapp.passenger.units.change_destination;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.passenger.R;

final class ChangeDestinationRouter extends BaseRouter<ChangeDestinationInteractor> {

    public void routeToSearchUnit(Bundle bundle) {
        navigateTo(R.id.action_changeDestinationController_to_searchController, bundle);
    }

    public void routeToAddFavoriteAddress() {
        navigateTo(R.id.action_changeDestinationController_to_addFavoriteAddressController);
    }
}
