package app.dispatch;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import favorites2.Ids;

/**
 * Routes from the add-address screen to either favorite address details or search, passing the
 * given Bundle as navigation arguments.
 */
public final class FavoriteAddAddressRouter extends BaseRouter<FavoriteAddAddressInteractor> {
    
    /**
     * This method will navigate to favorite add address details unit
     *
     * @param extra bundled extra
     */
    public final void navigateToAddFavorite(final Bundle extra) {
        this.navigateTo(Ids.action_favoriteAddAddressController_to_FavoriteAddressDetailsController, extra);
    }

    /**
     * This method will navigate to search unit
     *
     * @param extra bundled extra
     */
    public final void routeToSearchUnit(final Bundle extra) {
        this.navigateTo(Ids.action_favoriteAddAddressController_to_searchController, extra);
    }
}
