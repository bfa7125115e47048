/*
 * Injects its dependencies when the unit is created, builds four onboarding pages and hands them
 * to the presenter. When the passenger passes the onboarding, it saves the visit before moving on
 * to the safety centre and sends two analytics events. Injection must come first because page()
 * reads illustrationApi, and the lateinit fields throw if read before inject.
 */
package safetyonboarding

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import androidx.lifecycle.viewModelScope
import app.safety.di.SafetyComponentImpl
import app.safety.di.getSafetyComponent
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.PassengerStringResources
import cab.tallano.report.analytics.AnalyticsEventProviders
import illustration.IllustrationApi
import illustration.IllustrationKeyRegistry
import javax.inject.Inject
import kotlinx.coroutines.launch
import safety.R
import safety.api.SafetyDataManager

/**
 * The safety onboarding that a passenger sees before the safety centre's first visit: its pages, and the visit
 * kept once the passenger has passed them (finished or skipped) on the way to the centre.
 */
internal class TalviViaOnboardingInteractor : BaseInteractor<TalviViaOnboardingRouter, TalviViaOnboardingPresenter>() {

    @Inject
    lateinit var analytics: AnalyticsReporter

    @Inject
    lateinit var safetyDataManager: SafetyDataManager

    @Inject
    lateinit var illustrationApi: IllustrationApi

    override fun onUnitCreated() {
        super.onUnitCreated()
        (activity.getSafetyComponent() as SafetyComponentImpl).inject(this)
        presenter?.onInitialize(
            listOf(
                page(PassengerStringResources.ss_safety_onboarding_tips, R.string.cab_safety_onboarding_title_1, R.string.cab_safety_onboarding_description_1),
                page(PassengerStringResources.ss_safety_onboarding_live_location, R.string.cab_safety_onboarding_title_2, R.string.cab_safety_onboarding_description_2),
                page(PassengerStringResources.ss_safety_onboarding_emergency, R.string.cab_safety_onboarding_title_3, R.string.cab_safety_onboarding_description_3),
                page(PassengerStringResources.ss_safety_onboarding_ambulance, R.string.cab_safety_onboarding_title_4, R.string.cab_safety_onboarding_description_4),
            )
        )
    }

    /**
     * The passenger string key is turned into the registry's key and looked up in illustrationApi.
     */
    private fun page(illustrationKey: Int, title: Int, description: Int) =
        OnboardingPagerAdapter.Item(illustrationApi.getIllustrationByKey(IllustrationKeyRegistry.getKey(illustrationKey)), title, description)

    /** Back goes on to the safety centre without keeping the visit. */
    override fun onApplicationRootBackPressed() {
        router?.navigateToTalviVia()
    }

    fun onOnboardingPassed() {
        // Navigation waits in the coroutine until saveSafetyOnboardingVisit returns, and if the
        // save throws, no navigation follows. The two analytics events below are sent right away,
        // without waiting for the save.
        viewModelScope.launch {
            safetyDataManager.saveSafetyOnboardingVisit()
            router?.navigateToTalviVia()
        }
        analytics.sendAnalyticEvent(AnalyticsEventProviders.Firebase, "SafetyOnboardingPassed")
        analytics.sendAppMetricaNestedEvent("TalviVia", "tap", "SafetyOnboardingPassed")
    }
}
