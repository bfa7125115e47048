/*
 * Sets up the safety onboarding flow: it builds four pages, gives them to the presenter and routes
 * the user to the safety center when the flow ends. The presenter calls back into it for page
 * changes, skipping and reporting. The view's buttons go to the presenter, which either advances
 * the pager or calls navigateToTalviVia and reportSafetyOnboardingPassed. A device back press also
 * leads to the safety center. The "visited" flag is stored only on the skip and final-page paths.
 */
package cab.snapp.cab.units.safety_center_onboarding

import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.cab.R
import cab.snapp.cab.di.getCabComponent
import cab.snapp.report.analytics.Analytics
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils
import cab.snapp.report.utils.sendAnalyticEvent
import cab.snapp.superapp_api.SuperAppApiContract
import javax.inject.Inject

class TalviViaOnboardingInteractor :
    BaseInteractor<TalviViaOnboardingRouter, TalviViaOnboardingPresenter>() {
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var superAppApiContract: SuperAppApiContract

    override fun onUnitCreated() {
        super.onUnitCreated()

        // Injection must run first, because analytics and superAppApiContract are lateinit and
        // reading them earlier throws.
        activity.application.getCabComponent().inject(this)
        // The pages appear in the order they are added here. The presenter counts them, so with
        // four items index 3 is the final page.
        val onboardingItems = ArrayList<TalviViaOnboardingItem>()
        onboardingItems.add(
            TalviViaOnboardingItem(
                R.drawable.common_illus_safety_onboarding_tips,
                R.string.cab_safety_onboarding_title_1,
                R.string.cab_safety_onboarding_description_1
            )
        )
        onboardingItems.add(
            TalviViaOnboardingItem(
                R.drawable.common_illus_safety_onboarding_live_location,
                R.string.cab_safety_onboarding_title_2,
                R.string.cab_safety_onboarding_description_2
            )
        )
        onboardingItems.add(
            TalviViaOnboardingItem(
                R.drawable.common_illus_safety_onboarding_emergency,
                R.string.cab_safety_onboarding_title_3,
                R.string.cab_safety_onboarding_description_3
            )
        )
        onboardingItems.add(
            TalviViaOnboardingItem(
                R.drawable.common_illus_safety_onboarding_ambulance,
                R.string.cab_safety_onboarding_title_4,
                R.string.cab_safety_onboarding_description_4
            )
        )
        // Nothing is initialised if there is no presenter, so the pager stays without an adapter.
        presenter?.onInitialize(onboardingItems)
        // The router gets a navigation controller only when a controller exists. Otherwise later
        // navigation through the router may have nothing to act on.
        controller?.let {
            router?.setNavigationController(it.overtheMapNavigationController)
        }
    }

    /**
     * Back press goes straight to the safety center without saving the visited flag or sending the
     * analytics event.
     */
    override fun onApplicationRootBackPressed() {
        navigateToTalviVia()
    }

    /**
     * Saves the visited flag before navigating. The presenter's skip handler then sends the
     * analytics event.
     */
    fun onOnboardingPageSkipped() {
        presenter?.onOnboardingVisitedOrSkipped()
        navigateToTalviVia()
    }

    fun navigateToTalviVia() {
        router?.navigateToTalviVia()
    }

    fun requestNextPage() {
        presenter?.displayNextPage()
    }

    /**
     * The same event name goes to Firebase and to AppMetrica, nested under TalviVia and tap.
     */
    fun reportSafetyOnboardingPassed() {
        analytics.sendAnalyticEvent(
            AnalyticsEventProviders.Firebase,
            "SafetyOnboardingPassed"
        )

        AppMetricaDepthJsonBuilderUtils.sendAppMetricaNestedEvent(
            analytics,
            "TalviVia",
            "tap",
            "SafetyOnboardingPassed"
        )
    }
}
