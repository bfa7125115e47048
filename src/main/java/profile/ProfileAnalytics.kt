/*
 * Reports profile-screen errors and clicks as nested AppMetrica events, each under the
 * PersonalInfo path through the injected reporter.
 */
package profile

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender
import javax.inject.Inject

class ProfileAnalytics @Inject constructor(private val analytics: AnalyticsReporter) {

    fun reportImpairmentsError() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "PersonalInfo",
            "ErrorToSaveAccessibility"
        )
    }

    fun reportBadgeError() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "PersonalInfo",
            "ErrorToDisplayBadges"
        )
    }

    fun reportLogoutClick() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "PersonalInfo",
            "ClickOnLogout"
        )
    }

    fun reportClickEditProfile() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "PersonalInfo",
            "ClickOnEdit"
        )
    }

    fun reportProfileImageClick() {
        AppMetricaEventSender.sendAppMetricaNestedEvent(
            analytics,
            "PersonalInfo",
            "ClickOnUserImage"
        )
    }

    /**
     * A null badge name sends nothing; otherwise the name is embedded in the second segment, so a
     * badge named Gold reports PersonalInfo / Select:Gold.
     */
    fun reportBadgeClick(badgeName: String?) {
        badgeName?.also {
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                analytics,
                "PersonalInfo",
                "Select:$it"
            )
        }
    }
}
