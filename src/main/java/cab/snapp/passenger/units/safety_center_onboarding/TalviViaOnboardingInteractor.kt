/*
 * Builds the four onboarding pages and hands them to the presenter. It then turns page advance,
 * skip and back presses into presenter or router calls. Page order and paging direction both
 * depend on the saved locale, so the two branches must change together.
 */
package cab.snapp.passenger.units.safety_center_onboarding

import cab.tallano.arch.protocol.BaseController
import cab.tallano.arch.protocol.BaseInteractor
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.helpers.LocaleHelper
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import cab.tallano.passenger.play.R

import javax.inject.Inject

class TalviViaOnboardingInteractor : BaseInteractor<TalviViaOnboardingRouter, TalviViaOnboardingPresenter>() {

    /**
     * Set only by the inject call at the end of onUnitCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var reportManagerHelper: ReportManagerHelper


    override fun onUnitCreated() {
        super.onUnitCreated()
        val items: ArrayList<TalviViaOnboardingItem> = ArrayList()
        val config1 = TalviViaOnboardingItem("TITLE ONE",  R.layout.layout_safety_onboarding_page_1)
        val config2 = TalviViaOnboardingItem("TITLE TWO", R.layout.layout_safety_onboarding_page_2)
        val config3 = TalviViaOnboardingItem("TITLE THREE", R.layout.layout_safety_onboarding_page_3)
        val config4 = TalviViaOnboardingItem("TITLE FOUR", R.layout.layout_safety_onboarding_page_4)

        // Saved locale 10 lists the pages in reverse order
        if (LocaleHelper.getSavedLocale() == 10) {
            items.add(config4)
            items.add(config3)
            items.add(config2)
            items.add(config1)
        } else {
            items.add(config1)
            items.add(config2)
            items.add(config3)
            items.add(config4)
        }

        // The presenter receives the list before dependency injection runs below.
        presenter?.onInitialize(items)

        val application: BaseApplication = BaseApplication.get(activity)

        application.dataManagerComponent.inject(this)

    }

    override fun getController(): BaseController<*, *, *, *>? {
        return super.getController()
    }


    /**
     * A back press at the application root sends the user to the safety center instead of leaving.
     */
    override fun onApplicationRootBackPressed() {
        navigateToTalviVia()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The status bar color is updated after the base teardown finishes.
        presenter?.updateStatusBarColor()
    }

    fun requestNextPage() {
        // In the reversed list page one sits at index 3 and page two at index 2, so moving forward
        // means showing the previous index.
        if (LocaleHelper.getSavedLocale() == 10){
            presenter?.displayPreviousPage()
        }else{
            presenter?.displayNextPage()
        }
    }

    fun onOnboardingPageSkipped(){
        // The presenter records the visit or skip before the router leaves this unit.
        presenter?.onOnboardingVisitedOrSkipped()

        navigateToTalviVia()
    }

    fun navigateToTalviVia(){

        router?.navigateToTalviVia()

    }

    fun reportSafetyOnboardingPassed() {
        ReportManagerHelper.getInstance().reportFirebaseAnalyticsEvent("SafetyOnboardingPassed")
        val report = AppMetricaReportHelper.Builder()
                .addKeyValue("tap", "SafetyOnboardingPassed")
                .build()
        ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("TalviVia", report)
    }
}
