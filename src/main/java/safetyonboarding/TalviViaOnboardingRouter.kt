package safetyonboarding

import cab.tallano.arch.protocol.BaseRouter
import safety.R

internal class TalviViaOnboardingRouter : BaseRouter<TalviViaOnboardingInteractor>() {

    /**
     * The safety centre takes the arguments the onboarding was opened with (a ride's details send the ride's id).
     */
    fun navigateToTalviVia() {
        navigateTo(R.id.action_talviViaOnboardingController_to_talviViaController, interactor?.arguments)
    }
}
