/*
 * Turns view events on the onboarding slides into analytics events and builds the fixed list of
 * three slides. Slide numbers are one-based. lastSelectedSlideNumber keeps the previous page, so
 * each page change can be labelled as a swipe forward or back. setupInjection must run before any
 * event method, because analytics is lateinit.
 */
package cab.snapp.superapp.units.onboarding

import cab.tallano.arch.protocol.BasePresenter
import app.base.FeatureComponentProvider
import cab.snapp.report.analytics.Analytics
import cab.snapp.report.utils.AppMetricaDepthJsonBuilderUtils
import cab.tallano.superapp.R
import cab.snapp.superapp.di.SuperAppComponent
import cab.snapp.superapp.units.onboarding.data.OnboardingItem

import javax.inject.Inject

class OnboardingPresenter : BasePresenter<OnboardingView, OnboardingInteractor>() {
    @Inject
    lateinit var analytics: Analytics
    /**
     * Starts at 1 to match the slide shown when the pager is first set up.
     */
    private var lastSelectedSlideNumber = 1

    fun onButtonOnboardingClicked() {
        interactor?.onButtonOnboardingClicked()
        // The done event is labelled with the slide that is showing when the button is tapped.
        view?.let { v ->
            AppMetricaDepthJsonBuilderUtils
                .sendAppMetricaNestedEvent(
                    analytics, "SuperApp",
                    "Onboarding", "Slide" + v.currentSlideNumber, "Done"
                )
        }
    }

    /**
     * Example: moving from slide 1 to slide 2 sends Slide2 Show, then Slide1 SwipeNext, and stores
     * 2. An equal slide number falls into the SwipePrevious branch.
     */
    fun onPageSelected(): Unit? = view?.let { v ->
        val currentSlideNumber = v.currentSlideNumber
        reportItemShow(currentSlideNumber)
        if (currentSlideNumber > lastSelectedSlideNumber) {
            AppMetricaDepthJsonBuilderUtils
                .sendAppMetricaNestedEvent(
                    analytics, "SuperApp",
                    "Onboarding", "Slide" + lastSelectedSlideNumber, "SwipeNext"
                )
        } else {
            AppMetricaDepthJsonBuilderUtils
                .sendAppMetricaNestedEvent(
                    analytics, "SuperApp",
                    "Onboarding", "Slide" + lastSelectedSlideNumber, "SwipePrevious"
                )
        }
        lastSelectedSlideNumber = currentSlideNumber
    }

    fun reportItemShow(slideNumber: Int) {
        AppMetricaDepthJsonBuilderUtils
            .sendAppMetricaNestedEvent(
                analytics, "SuperApp",
                "Onboarding", "Slide$slideNumber", "Show"
            )
    }

    fun setUpOnboardingPager() {
        val onboardingItems = listOf(
            OnboardingItem(
                R.drawable.common_illus_onboarding_image_1,
                R.string.super_app_onboarding_title_1,
                R.string.super_app_onboarding_description_1
            ),
            OnboardingItem(
                R.drawable.common_illus_onboarding_image_2,
                R.string.super_app_onboarding_title_2,
                R.string.super_app_onboarding_description_2
            ),
            OnboardingItem(
                R.drawable.common_illus_onboarding_image_3,
                R.string.super_app_onboarding_title_3,
                R.string.super_app_onboarding_description_3
            )
        )
        // Reports the starting slide here, so the first Show event does not depend on a page
        // change.
        view?.let { v ->
            v.setUpOnboardingPager(onboardingItems)
            reportItemShow(v.currentSlideNumber)
        }
    }

    /**
     * Walks from the application context to the feature provider and then to the component. If any
     * link is missing, nothing is injected and analytics stays uninitialized.
     */
    fun setupInjection() {
        val applicationContext = view?.context?.applicationContext
        val provider = applicationContext as? FeatureComponentProvider
        val superAppComponentProvider = provider?.superAppComponent()
        val superAppComponent = superAppComponentProvider as? SuperAppComponent
        superAppComponent?.inject(this)
    }
}
