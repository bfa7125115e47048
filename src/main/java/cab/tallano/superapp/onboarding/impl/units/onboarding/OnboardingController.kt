/*
 * Sets up the onboarding screen for the base controller. It inflates the onboarding view binding
 * and layout, and names OnboardingInteractor as the interactor class. It also builds an
 * OnboardingPresenter and an OnboardingRouter.
 */
package cab.tallano.superapp.onboarding.impl.units.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.galmelor.PassageDeclarer
import cab.tallano.superapp.R
import app.onboarding3.OnboardingInteractor
import app.onboarding3.OnboardingPresenter
import app.onboarding3.OnboardingRouter
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.superapp.databinding.SuperAppViewOnboardingBinding

@Suppress("UNUSED")
internal class OnboardingController : BaseControllerWithBinding(), PassageDeclarer {

    override fun declarePassage() {
        // The explicit super qualifier calls the default body from the PassageDeclarer interface.
        // After that, the attached interactor, if any, declares its own passage.
        super<PassageDeclarer>.declarePassage()
        (interactor as OnboardingInteractor?)?.declarePassage()
    }

    override fun getBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding {
        return SuperAppViewOnboardingBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun getLayout(): Int = R.layout.super_app_view_onboarding
    override fun getInteractorClass() = OnboardingInteractor::class.java
    override fun buildPresenter(): BasePresenter<*, *> {
        return OnboardingPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return OnboardingRouter()
    }

}
