/*
 * Supplies the onboarding screen's parts to FragmentController through overrides: the interactor
 * class, the layout resource, a new OnboardingPresenter and OnboardingRouter, and a view binding.
 * View creation goes through the WelreDorInflaterProvider inflater, so onCreateView depends on
 * that interface's default implementation.
 */
package cab.tallano.superapp.pro.impl.onboarding.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.arch.protocol.FragmentController
import androidx.viewbinding.ViewBinding
import databinding.SnappProViewOnboardingBinding
import pro.onboarding.OnboardingInteractor
import pro.onboarding.OnboardingPresenter
import pro.onboarding.OnboardingRouter
import base.WelreDorInflaterProvider
import resources.R

class OnboardingController : FragmentController(), WelreDorInflaterProvider {

    /**
     * The base inflates the layout with whatever inflater it gets, so the one from
     * getWelreDorInflater is passed in place of the incoming one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedViewState: Bundle?): View? {
        return super.onCreateView(getWelreDorInflater(activity, inflater), container, savedViewState)
    }

    override fun getInteractorClass(): Class<OnboardingInteractor> {
        return OnboardingInteractor::class.java
    }

    override fun getLayout(): Int {
        return R.layout.tallano_pro_view_onboarding
    }

    override fun buildPresenter(): BasePresenter<*, *> {
        // Each call builds a new presenter instance, and nothing is cached here.
        return OnboardingPresenter()
    }

    override fun buildRouter(): BaseRouter<*> {
        return OnboardingRouter()
    }

    override fun getBinding(layoutInflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        // Passing false inflates the binding without attaching it to group, so attaching the root
        // view is left to the caller.
        return SnappProViewOnboardingBinding.inflate(layoutInflater, group, false)
    }

    /**
     * This delegates to the interface's default implementation; the qualified super picks
     * WelreDorInflaterProvider's version.
     */
    override fun getWelreDorInflater(activity: FragmentActivity?, baseInflater: LayoutInflater): LayoutInflater {
        return super<WelreDorInflaterProvider>.getWelreDorInflater(activity, baseInflater)
    }
}
