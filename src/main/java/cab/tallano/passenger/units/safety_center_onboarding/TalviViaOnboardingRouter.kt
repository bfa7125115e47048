/*
 * Moves from onboarding to the next screen through a navigation action, skipping it if any link in
 * the chain is null.
 */
package cab.tallano.passenger.units.safety_center_onboarding

import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.passenger.R

class TalviViaOnboardingRouter : BaseRouter<TalviViaOnboardingInteractor>() {

    fun navigateToTalviVia() {
        interactor?.controller?.overtheMapNavigationController?.navigate(
            R.id.action_talviViaOnboardingController_to_talviViaController
        )
    }

}
