package ixsadex;

import androidx.navigation.d_2;
import cab.tallano.arch.protocol.BaseRouter;

public final class IxsaDexRouter extends BaseRouter<IxsaDexDetailInteractor> {

    public final d_2 navController;

    public IxsaDexRouter(d_2 navController) {
        this.navController = navController;
    }

    /**
     * Does nothing when constructed with a null controller, so no exception is thrown.
     */
    public final void goBack() {
        d_2 navController = this.navController;
        if (navController != null) {
            navController.navigateUp();
        }
    }
}
