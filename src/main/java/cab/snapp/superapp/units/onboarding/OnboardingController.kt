/*
 * Wires the onboarding unit into the base controller by supplying its layout, interactor class,
 * presenter, router and view binding. Each factory method returns a new instance. The binding is
 * inflated without attaching to the parent, so the caller decides where the view goes.
 */
package cab.snapp.superapp.units.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import cab.tallano.arch.protocol.BaseControllerWithBinding
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.superapp.R
import cab.tallano.superapp.databinding.SuperAppViewOnboardingBinding

class OnboardingController :
    BaseControllerWithBinding() {
    override fun getLayout(): Int = R.layout.super_app_view_onboarding

    override fun getInteractorClass(): Class<OnboardingInteractor> = OnboardingInteractor::class.java

    override fun buildPresenter(): BasePresenter<*, *> {
        return OnboardingPresenter()
    }

    override fun getBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewBinding {
        return SuperAppViewOnboardingBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun buildRouter(): BaseRouter<*> {
        return OnboardingRouter()
    }
}
