/*
 * Leaves onboarding for the safety center screen by following one navigation-graph action.
 */
package cab.snapp.cab.units.safety_center_onboarding;

import cab.tallano.arch.protocol.BaseRouter;
import cab.tallano.cab.R;

public final class TalviViaOnboardingRouter extends BaseRouter<TalviViaOnboardingInteractor> {

    public final void navigateToTalviVia() {
        navigateTo(R.id.action_talviViaOnboardingController_to_talviViaController);
    }
}
