/*
 * Sends the profile-screen analytics events. The two save events go to AppMetrica as nested events
 * under "PersonalInfo", and the update event goes to the WebEngage provider with the SAVE_PROFILE
 * property.
 */
package editprofile

import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import analytics3.AppMetricaEventSender.sendAppMetricaNestedEvent
import app.accessibility.RideUtils
import cab.tallano.report.analytics.AnalyticsEventProviders
import javax.inject.Inject

class ProfileAnalyticsReporter @Inject constructor(private val analytics: AnalyticsReporter) {
    fun reportSaveProfile() {
        analytics.sendAppMetricaNestedEvent("PersonalInfo", "ClickOnSave")
    }

    fun reportSaveProfileError() {
        analytics.sendAppMetricaNestedEvent("PersonalInfo", "ErrorToSaveUserInfo")
    }

    fun reportUpdateProfile() {
        analytics.sendAnalyticEvent(AnalyticsEventProviders.WebEngage, RideUtils.EventProperties.SAVE_PROFILE)
    }
}
