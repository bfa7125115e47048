/*
 * Sends the user back to a remembered navigation destination. setBackDestination stores a
 * destination id, and navigateToPrevUnit pops the back stack to it; it does nothing if no id was
 * set or no navigation controller is attached.
 */
package cab.tallano.map.recurring.unit.favorite_address.favorite_address_details;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseRouter;
import cab.snapp.map.recurring.unit.favorite_address.favorite_address_details.FavoriteAddressDetailsInteractor;

public final class FavoriteAddressDetailsRouter extends BaseRouter<FavoriteAddressDetailsInteractor> {
  public Integer backDestination;

  public final void setBackDestination(int backDestination) {
    this.backDestination = backDestination;
  }

  public final void navigateToPrevUnit() {
    Integer backDestination = this.backDestination;
    if (backDestination != null) {
      int destination = backDestination;
      NavController navigationController = this.navigationController;
      if (navigationController != null) {
        // Passing false keeps the target destination on the stack and removes only the entries
        // above it.
        navigationController.popBackStack(destination, false);
      }
    }
  }
}
