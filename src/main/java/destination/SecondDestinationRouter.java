/*
 * Navigation for the second-destination screen: each method hands a fixed action id to
 * BaseRouter.navigateTo, and only the search route forwards a Bundle of arguments.
 */
package destination;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;

import app.resources11.ViewIds;

public final class SecondDestinationRouter extends BaseRouter<SecondDestinationInteractor> {
    public final void routeToAddFavoriteAddress() {
        navigateTo(ViewIds.action_secondDestinationController_to_addFavoriteAddressController);
    }

    public final void routeToSearchUnit(Bundle bundle) {
        navigateTo(ViewIds.action_secondDestinationController_to_searchController, bundle);
    }

    public final void routeToSortFavoriteAddress() {
        navigateTo(ViewIds.action_secondDestinationController_to_sortFavoriteAddressController);
    }
}
