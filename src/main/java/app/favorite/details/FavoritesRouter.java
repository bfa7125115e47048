/*
 * Handles back navigation for a FavoriteAddressInteractor through the navigationController field
 * that BaseRouter supplies. setBackDestination chooses a back stack entry to return to, and
 * navigateToPrevUnit uses it when set, or otherwise pops one step.
 */
package app.favorite.details;

import androidx.navigation.NavController;
import cab.tallano.arch.protocol.BaseRouter;

public final class FavoritesRouter extends BaseRouter<FavoriteAddressInteractor> {
    /**
     * Stays null until setBackDestination is called; after that it holds the id of the entry to
     * pop back to.
     */
    public Integer backDestination;

    public final void navigateToPrevUnit() {
        // Pops back to the stored destination when one is set, otherwise one step back
        Integer destination = this.backDestination;
        if (destination != null) {
            int destinationId = destination;
            NavController navigationController = this.navigationController;
            // popBackStack(id, false) pops down to that entry and keeps it on the stack. The
            // Boolean is null only when there is no controller.
            Boolean popped = navigationController != null
                    ? Boolean.valueOf(navigationController.popBackStack(destinationId, false))
                    : null;
            // Any non-null result, true or false, returns here, so a failed pop does not fall back
            // to a single step. Execution falls through only when the controller is null, and then
            // the code below does nothing either.
            if (popped != null) {
                return;
            }
        }

        // Reached with a controller only when backDestination is null. In that case it pops
        // exactly one entry.
        NavController navigationController = this.navigationController;
        if (navigationController != null) {
            navigationController.popBackStack();
        }
    }

    public final void setBackDestination(int backDestination) {
        this.backDestination = backDestination;
    }
}
