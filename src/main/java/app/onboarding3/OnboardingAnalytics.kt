/*
 * Builds onboarding analytics events: slide shows, button clicks and swipes go out as nested
 * events under SuperApp, the Onboarding screen and a Slide label, while the screen view goes to
 * Firebase and WebEngage in one call.
 */
package app.onboarding3

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import android.app.Activity
import javax.inject.Inject

class OnboardingAnalytics @Inject constructor(
    private val analytics: AnalyticsReporter,
) {
    fun reportItemShow(slideCount: Int) {
        analytics.sendAppMetricaNestedEvent("SuperApp", SCREEN_ONBOARDING, "Slide$slideCount", "Show")
    }

    fun reportOnboardingButtonClick(slideCount: Int) {
        analytics.sendAppMetricaNestedEvent("SuperApp", SCREEN_ONBOARDING, "Slide$slideCount", "Done")
    }

    fun reportOnboardingShowToFirebaseAndWebEngage(activity: Activity) {
        analytics.sendEvent(
            AnalyticsEvent.FirebaseScreenName(SCREEN_ONBOARDING, activity),
            AnalyticsEvent.WebEngageScreenName(SCREEN_ONBOARDING)
        )
    }

    /**
     * A move to a higher page is SwipeNext, anything else, equal pages included, is SwipePrevious;
     * both are tagged with the page left, so going from 2 to 3 logs Slide2 with SwipeNext.
     */
    fun reportSwipeEvent(lastPage: Int, currentPage: Int) {
        if (currentPage > lastPage)
            analytics.sendAppMetricaNestedEvent("SuperApp", SCREEN_ONBOARDING, "Slide$lastPage", "SwipeNext")
        else
            analytics.sendAppMetricaNestedEvent("SuperApp", SCREEN_ONBOARDING, "Slide$lastPage", "SwipePrevious")
    }

    companion object {
        const val SCREEN_ONBOARDING = "Onboarding"
    }
}
