/*
 * Router for the active tickets screen. It opens the ticket detail destination through the
 * Navigation component and passes params as that destination's arguments.
 */
package support.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.resources6.NavIds;

import cab.tallano.arch.protocol.BaseRouter;

public final class SupportRouter extends BaseRouter<ActiveTicketsInteractor> {
    public final NavController navController;

    public SupportRouter(NavController navController) {
        this.navController = navController;
    }

    public final void routeToTicketDetail(Bundle params) {
        NavController navController = this.navController;
        // With no NavController the call does nothing and raises no error.
        if (navController != null) {
            navController.navigate(NavIds.action_supportController_to_supportTicketDetailController, params);
        }
    }
}
