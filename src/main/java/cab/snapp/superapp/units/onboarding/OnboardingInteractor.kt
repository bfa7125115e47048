/*
 * Runs the onboarding unit's logic: on creation it injects its own fields, has the presenter
 * inject itself and build the slide pager, then reports the screen name. The done button marks
 * onboarding closed and routes to the home pager.
 */
package cab.snapp.superapp.units.onboarding

import cab.tallano.arch.protocol.BaseInteractor
import app.base.FeatureComponentProvider
import cab.tallano.core.helper.report.ReportHelper
import cab.snapp.report.analytics.Analytics
import cab.snapp.superapp.data.SuperAppDataManager
import cab.snapp.superapp.di.SuperAppComponent

import javax.inject.Inject

class OnboardingInteractor : BaseInteractor<OnboardingRouter, OnboardingPresenter>() {

    @Inject
    lateinit var superAppDataManager: SuperAppDataManager

    @Inject
    lateinit var analytics: Analytics

    fun onButtonOnboardingClicked() {
        superAppDataManager.notifyOnboardingClosed()
        router?.routToHomePager()
    }

    override fun onUnitCreated() {
        super.onUnitCreated()
        (activity?.applicationContext as? FeatureComponentProvider)?.superAppComponent()
            ?.let { it as? SuperAppComponent }?.inject(this)
        // Injection must come before setUpOnboardingPager, because reporting the first slide reads
        // the presenter's lateinit analytics.
        presenter?.setupInjection()
        presenter?.setUpOnboardingPager()
        ReportHelper.reportScreenNameToFirebaseAndWebEngage(analytics, activity!!, "Onboarding Screen")
    }
}
