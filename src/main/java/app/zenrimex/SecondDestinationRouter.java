/*
 * Router that opens the second-destination screen and picks the navigation target from the nav
 * graph's current destination.
 */
package app.zenrimex;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import cab.tallano.arch.protocol.BaseRouter;

import app.resources11.ViewIds;

public final class SecondDestinationRouter extends BaseRouter<MineTiaInteractor> {
    public final void navigateToChooseSecondDestinationUnit(Bundle params) {
        NavController navController = getNavigationController();
        if (navController != null) {
            NavDestination currentDestination = navController.getCurrentDestination();
            boolean onEmptyMapController = false;
            // The action id is used only from the empty over-the-map controller, because a
            // Navigation action belongs to its source destination. Any other destination, a null
            // destination or a null NavController navigates by the plain destination id instead.
            if (currentDestination != null && currentDestination.getId() == ViewIds.overTheMapEmptyController) {
                onEmptyMapController = true;
            }
            if (onEmptyMapController) {
                navigateTo(ViewIds.action_overTheMapEmptyController_to_secondDestinationController, params);
                return;
            }
        }
        navigateTo(ViewIds.secondDestinationController, params);
    }
}
