/*
 * Moves the search screen to its neighbouring screens through the navigation controller inherited
 * from BaseRouter, and goes back through the host activity.
 */
package cab.tallano.map.search.unit;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavAction;
import androidx.navigation.NavDestination;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.map.R;

public class SearchRouter extends BaseRouter<SearchInteractor> {
    public void routeToAddFavorite() {
        if (getNavigationController() != null) {
            getNavigationController().navigate(R.id.action_searchController_to_favoriteAddAddressController_without_popup);
        }
    }

    /**
     * Does nothing unless a controller and a current destination exist and that destination
     * defines the city-search action, so calling it from another screen is a silent no-op. The int
     * is passed under the key "Key Is Pushed For", and the receiving screen must read it with that
     * exact string.
     */
    public void routeToSearchCity(int keyIsPushedFor) {
        if (getNavigationController() == null || getNavigationController().getCurrentDestination() == null) {
            return;
        }

        NavDestination navDestination = getNavigationController().getCurrentDestination();
        NavAction navAction = navDestination.getAction(R.id.action_searchController_to_citySearchController);
        Bundle bundle = new Bundle();
        bundle.putInt("Key Is Pushed For", keyIsPushedFor);
        if (navAction != null) {
            getNavigationController().navigate(R.id.action_searchController_to_citySearchController, bundle);
        }
    }

    /**
     * The caller's bundle is forwarded unchanged, unlike the no-argument overload, which uses a
     * different action and sends no arguments.
     */
    public void routeToAddFavorite(Bundle arguments) {
        if (getNavigationController() != null) {
            getNavigationController().navigate(R.id.action_searchController_to_favoriteAddAddressController, arguments);
        }
    }

    public void navigateUp(Activity activity) {
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
