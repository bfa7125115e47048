/*
 * Moves the call-support screen's navigation through the NavController that the interactor exposes
 * for content over the map. Both methods do nothing when the interactor or that controller is
 * null. One goes forward through a navigation action, and the other navigates up.
 */
package app.alvania;

import androidx.navigation.NavController;

import app.res2.ViewIdRes;

import cab.tallano.arch.protocol.BaseRouter;

public final class AlvaNiaRouter extends BaseRouter<AlvaNiaInteractor> {
    public final void navigateToRalvaVia() {
        NavController overTheMapNavController;
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null) {
            return;
        }
        overTheMapNavController.navigate(ViewIdRes.action_alvaNiaController_to_talviViaRalvaViaController);
    }

    public final void navigateBack() {
        NavController overTheMapNavController;
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor == null || (overTheMapNavController = interactor.getOverTheMapNavController()) == null) {
            return;
        }
        overTheMapNavController.navigateUp();
    }
}
