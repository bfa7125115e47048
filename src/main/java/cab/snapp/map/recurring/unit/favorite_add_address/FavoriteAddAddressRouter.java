/*
 * Sends this screen to one of two destinations, either the favorite address details screen or the
 * search screen. Each call hands its bundle, unchanged, to navigateTo along with the matching
 * navigation action id.
 */
package cab.snapp.map.recurring.unit.favorite_add_address;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.map.R;

public class FavoriteAddAddressRouter extends BaseRouter<FavoriteAddAddressInteractor> {

    public void navigateToAddFavorite(Bundle bundle) {
        navigateTo(R.id.action_favoriteAddAddressController_to_FavoriteAddressDetailsController, bundle);
    }

    public void routeToSearchUnit(Bundle bundle) {
        navigateTo(R.id.action_favoriteAddAddressController_to_searchController, bundle);
    }
}
