/*
 * Leaves onboarding by calling navigateUp on the controller's over-the-map NavController, which
 * returns to the previous destination.
 */
package cab.snapp.superapp.units.onboarding;

import androidx.navigation.NavController;

import cab.tallano.arch.protocol.BaseController;
import cab.tallano.arch.protocol.BaseRouter;

public final class OnboardingRouter extends BaseRouter<OnboardingInteractor> {

    /**
     * Routes back to the home pager screen by navigating up.
     */
    public final void routToHomePager() {
        // The interactor, the controller and the NavController are each checked for null. If any
        // of them is missing, the call does nothing rather than throwing.
        OnboardingInteractor interactor = getInteractor();
        if (interactor != null) {
            BaseController controller = interactor.getController();
            if (controller != null) {
                NavController overtheMapNavigationController = controller.getOvertheMapNavigationController();
                if (overtheMapNavigationController != null) {
                    overtheMapNavigationController.navigateUp();
                }
            }
        }
    }
}
