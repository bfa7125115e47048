package illustration

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import analytics2.ReportConfigDelegate
import android.app.Activity
import app.ui.extensions.generateXxHash32
import app.ui.extensions.md5
import cab.tallano.core.data.model.responses.ProfileResponse
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.config.AnalyticsUser
import cab.tallano.report.config.ReportConfigProviders

/**
 * Set all the identification values used in report libraries such as Webengage, Metrica and Firebase
 */
fun ProfileResponse.configureReportProviders(webEngageUserId: String) {
    val config by ReportConfigDelegate()
    // A null or empty cellphone gives "" instead of being hashed.
    val hashedMobile = cellphone.takeIf { !it.isNullOrEmpty() }?.md5() ?: ""
    // This stays null when universalId is null or empty, unlike `hashedMobile`, which falls back
    // to "".
    val hashedUserId = universalId.takeIf { !it.isNullOrEmpty() }?.generateXxHash32()

    // Set the hashed user universal id using WebEngage and the tallanoId
    val webEngage = AnalyticsUser(userId = webEngageUserId, hashUserId = hashedUserId, tallanoId = tallanoId)
    // WebEngage is the only provider given the hashed universal id, alongside its own user id.
    config.configure(webEngage, ReportConfigProviders.WebEngage)

    // Set the hashed user mobile number using AppMetrica and the tallanoId
    val metrica = AnalyticsUser(userId = hashedMobile, tallanoId = tallanoId)
    // AppMetrica and Firebase are both keyed by the hashed mobile. Only AppMetrica also receives
    // `tallanoId`.
    config.configure(metrica, ReportConfigProviders.AppMetrica)

    // Set the hashed user mobile number using Firebase
    config.configure(AnalyticsUser(userId = hashedMobile), ReportConfigProviders.Firebase)
}

/**
 * Reports the current screen name to Firebase and WebEngage.
 *
 * @param activity The activity of the current screen
 * @param screenName Set the user current screen name, to configure the firebase
 */
fun AnalyticsReporter.reportScreenNameToFirebaseAndWebEngage(activity: Activity, screenName: String) {
    // Both screen events go out through a single `sendEvent` call.
    sendEvent(
        AnalyticsEvent.FirebaseScreenName(screenName = screenName, activity = activity),
        AnalyticsEvent.WebEngageScreenName(screenName = screenName),
    )
}

/**
 * Sends the same event to WebEngage and AppMetrica.
 *
 * @param eventName Event name to track by Metrica and WebEngage
 * @param extraDetails Extra details of the event to track by Metrica and WebEngage
 */
fun AnalyticsReporter.sendEventToMetricaAndWebEngage(eventName: String, extraDetails: Map<String, Any>? = null) {
    // One event is built for WebEngage and copied for AppMetrica with only the provider changed,
    // so both carry the same name and extras. A null `extraDetails` stays null.
    val analyticsEvent = AnalyticsEvent.Event(
        provider = AnalyticsEventProviders.WebEngage,
        name = eventName,
        properties = extraDetails?.toMutableMap(),
    )

    // Fire the WebEngage event and the same event for AppMetrica
    sendEvent(analyticsEvent, analyticsEvent.copy(provider = AnalyticsEventProviders.AppMetrica))
}

/**
 * The same, in the form its callers write it: the reporter as the first argument.
 */
@JvmName("sendEventToMetricaAndWebEngageOf")
fun sendEventToMetricaAndWebEngage(analytics: AnalyticsReporter, eventName: String, extraDetails: Map<String, Any>? = null) =
    analytics.sendEventToMetricaAndWebEngage(eventName, extraDetails)
