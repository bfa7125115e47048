/*
 * Moves the banning screen to other destinations through the interactor's over-the-map
 * NavController. Each method first fetches the interactor and its controller and does nothing when
 * either is null, so calls made while no interactor or controller is available have no effect. The
 * forward navigations wrap navigate() in a try block that prints and drops any exception;
 * navigateBack has no such guard.
 */
package app.banning.ui;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseRouter;

import app.resources6.NavIds;

public final class BanningRouter extends BaseRouter<BanningInteractor> {
    /**
     * navigateUp() returns whether it moved, but the result is ignored here.
     */
    public final void navigateBack() {
        NavController overTheMapNavController;
        BanningInteractor interactor = getInteractor();
        if (!(interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null)) {
            overTheMapNavController.navigateUp();
        }
    }

    public final void navigateToAddCredit() {
        NavController overTheMapNavController;
        // NavController.navigate throws IllegalArgumentException when the action is unknown from
        // the current destination; the catch turns that into a printed stack trace instead of a
        // crash.
        try {
            BanningInteractor interactor = getInteractor();
            if (!(interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null)) {
                overTheMapNavController.navigate(NavIds.action_banningController_to_topUpController);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same null checks and exception handling as navigateToAddCredit, targeting the debts action.
     */
    public final void navigateToDebts() {
        NavController overTheMapNavController;
        try {
            BanningInteractor interactor = getInteractor();
            if (!(interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null)) {
                overTheMapNavController.navigate(NavIds.action_banningController_to_debtsController);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToProfile() {
        NavController overTheMapNavController;
        try {
            BanningInteractor interactor = getInteractor();
            if (!(interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null)) {
                overTheMapNavController.navigate(NavIds.action_banningController_to_profileController);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void navigateToSettings() {
        NavController overTheMapNavController;
        try {
            BanningInteractor interactor = getInteractor();
            if (!(interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null)) {
                overTheMapNavController.navigate(NavIds.action_banningController_settingsController);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the other routes, this returns normally whether navigation happened, was skipped or
     * failed, so callers can't tell the outcome.
     */
    public final void navigateToSupport() {
        NavController overTheMapNavController;
        try {
            BanningInteractor interactor = getInteractor();
            if (!(interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null)) {
                overTheMapNavController.navigate(NavIds.action_banningController_to_supportController);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
