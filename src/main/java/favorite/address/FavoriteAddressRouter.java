/*
 * Navigation entry points from the favorite address screen to add, view details and sort, each
 * through a fixed navigation action id.
 */
package favorite.address;

import android.os.Bundle;

import cab.tallano.arch.protocol.BaseRouter;
import favorites2.Ids;

public final class FavoriteAddressRouter extends BaseRouter<FavoriteAddressInteractor> {
   public final void routeToAddFavoriteAddress() {
      this.navigateTo(Ids.action_favoriteAddressController_to_favoriteAddAddressController);
   }

   public final void routeToFavoriteAddressDetails(Bundle bundle) {
      // Only the details route forwards a Bundle; the other two navigate without arguments.
      this.navigateTo(Ids.action_favoriteAddressController_to_FavoriteAddressDetailsController, bundle);
   }

   public final void routeToSortFavoriteAddresses() {
      this.navigateTo(Ids.action_favoriteAddressController_to_sortFavoriteAddressesController);
   }
}
