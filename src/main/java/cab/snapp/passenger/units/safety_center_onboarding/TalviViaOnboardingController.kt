/*
 * Wires the safety onboarding unit together, supplying its layout, a fresh presenter and router,
 * and the interactor class for the base controller to build.
 */
package cab.snapp.passenger.units.safety_center_onboarding

import androidx.databinding.ViewDataBinding

import cab.tallano.arch.protocol.BaseController
import cab.tallano.passenger.play.R

class TalviViaOnboardingController : BaseController<TalviViaOnboardingInteractor, TalviViaOnboardingPresenter, TalviViaOnboardingRouter, ViewDataBinding>() {
    override fun getLayout(): Int {
        return R.layout.view_safety_center_onboarding
    }

    override fun buildPresenter(): TalviViaOnboardingPresenter {
        return TalviViaOnboardingPresenter()
    }

    override fun buildRouter(): TalviViaOnboardingRouter {
        return TalviViaOnboardingRouter()
    }

    override fun getInteractorClass(): Class<TalviViaOnboardingInteractor> {
        return TalviViaOnboardingInteractor::class.java
    }

    /**
     * Always reports the back press as handled, so the default back handling does not run here.
     */
    override fun handleBack(): Boolean {
            return true
    }
}
