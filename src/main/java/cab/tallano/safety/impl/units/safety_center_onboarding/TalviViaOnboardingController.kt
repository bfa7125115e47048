/*
 * Wires the safety onboarding screen into the base controller by supplying its layout resource,
 * generated view binding, router, presenter and interactor class, which the base class combines;
 * it keeps no state of its own.
 */
package cab.tallano.safety.impl.units.safety_center_onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import safety.databinding.TalviViaOnboardingBinding
import app.res2.LayoutRes
import safetyonboarding.TalviViaOnboardingInteractor
import safetyonboarding.TalviViaOnboardingPresenter
import safetyonboarding.TalviViaOnboardingRouter

internal class TalviViaOnboardingController : BaseControllerWithBinding() {
    override fun getLayout(): Int = LayoutRes.view_safety_center_onboarding

    /**
     * Built with no arguments, unlike the detail and trusted contact controllers, which pass
     * getOvertheMapNavigationController() to their routers.
     */
    override fun buildRouter(): BaseRouter<*> = TalviViaOnboardingRouter()

    override fun getInteractorClass(): Class<TalviViaOnboardingInteractor> =
        TalviViaOnboardingInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> = TalviViaOnboardingPresenter()

    /**
     * Returns true unconditionally, whereas the other controllers here leave handleBack to the
     * base class.
     */
    override fun handleBack(): Boolean = true

    override fun getBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return TalviViaOnboardingBinding.inflate(inflater, parent, false)
    }
}
