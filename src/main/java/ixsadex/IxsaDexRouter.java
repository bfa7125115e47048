/*
 * Router for the IxsaDex detail screen that steps back through Jetpack Navigation.
 */
package ixsadex;

import androidx.navigation.NavController;
import cab.tallano.arch.protocol.BaseRouter;

public final class IxsaDexRouter extends BaseRouter<IxsaDexDetailInteractor> {

    public final NavController navController;

    public IxsaDexRouter(NavController navController) {
        this.navController = navController;
    }

    public final void goBack() {
        // Copied to a local and null-checked, so goBack does nothing when no NavController was
        // given.
        NavController navController = this.navController;
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
