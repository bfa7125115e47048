/*
 * Moves one step back through the navigation controller the interactor exposes. It silently skips
 * the step when either the interactor or that controller is null.
 */
package cab.snapp.cab.units.safety_call_support;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseRouter;

public final class AlvaNiaRouter extends BaseRouter<AlvaNiaInteractor> {

    public final void navigateBack() {
        AlvaNiaInteractor interactor = getInteractor();
        if (interactor != null) {
            NavController overTheMapNavController = interactor.getOverTheMapNavController();
            if (overTheMapNavController != null) {
                overTheMapNavController.navigateUp();
            }
        }
    }
}
