/*
 * Router for the bidding screen; its one action navigates up through the given NavController and
 * ignores a null controller.
 */
package ride.bidding;

import cab.tallano.arch.protocol.BaseRouter;

import androidx.navigation.NavController;

public final class RideBiddingRouter extends BaseRouter<RideBiddingInteractor> {

    public final void navigateUp(NavController navController) {
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
