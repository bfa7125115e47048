/*
 * Routes analytics events to three senders (Firebase, AppMetrica and WebEngage), each gated by its
 * own flag in ReportSendingPermissions. Each public method builds an AnalyticsEvent of the right
 * kind, copies any parameter map into a fresh LinkedHashMap, and hands the event to sendIfEnabled
 * with the matching sender and flag. Senders are held as Dagger Lazy, so a sender is obtained only
 * on the first send its flag allows. The deprecated sendEvent instead dispatches events the caller
 * has already built, by type and provider, and the flags are read again on every call.
 */
package app.analytics

import analytics.AnalyticsReporter as Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEvent.AppMetricaJsonEvent
import analytics.AnalyticsEvent.CustomAttributes
import analytics.AnalyticsEvent.FirebaseScreenName
import analytics.AnalyticsEvent.WebEngageScreenName
import analytics2.ReportSendingPermissions
import analytics3.NestedEvent
import android.app.Activity
import app.events3.EventSender
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.analytics.CustomAttributesProviders
import dagger.Lazy
import javax.inject.Inject

@Suppress("TooManyFunctions", "LongParameterList")
class AnalyticsReporter
@Inject
constructor(
    private val firebaseAnalytics: Lazy<EventSender>,
    private val appMetricaAnalytics: Lazy<EventSender>,
    private val webEngageAnalytics: Lazy<EventSender>,
    private val reportSendingPermissions: ReportSendingPermissions
) : Analytics {

    // Calls get on the sender only when shouldSend is true; with the flag off the Lazy is left
    // untouched and the event is dropped without error.
    private fun sendIfEnabled(lazy: Lazy<EventSender>, shouldSend: Boolean, event: AnalyticsEvent) {
        if (shouldSend) lazy.get().sendEvent(event)
    }

    // Returns null for a null map; otherwise copies the entries in the caller's iteration order
    // into a new LinkedHashMap, so later changes to the caller's map do not alter the event.
    private fun copyToLinkedHashMap(map: Map<String, Any?>?): LinkedHashMap<String, Any?>? {
        return map?.let {
            val result = it.entries.associateTo(linkedMapOf()) { (k, v) -> k to v }
            LinkedHashMap<String, Any?>(result)
        }
    }

    override fun sendAppMetricaEvent(
        name: String,
        firstLevel: String,
        appName: String?,
        locus: String?,
        action: String?,
        details: String?
    ) {
        val appMetricaReportEnabled = reportSendingPermissions.appMetrica
        // Packs the five levels into one NestedEvent and sends them as a single JSON string under
        // name, wrapped in an AppMetricaJsonEvent.
        val nestedEvent = NestedEvent(firstLevel, appName, locus, action, details)
        val jsonString = nestedEvent.toJsonString()
        val event = AnalyticsEvent.AppMetricaJsonEvent(name, jsonString)
        sendIfEnabled(appMetricaAnalytics, appMetricaReportEnabled, event)
    }

    @Deprecated(message = "Please use explicit event. This function will be removed.")
    override fun sendEvent(vararg events: AnalyticsEvent) {
        // Events are handled in argument order and each is checked against its own flag, so
        // sendEvent(appMetricaEvent, firebaseEvent) with Firebase off still delivers the first and
        // drops only the second.
        for (event in events) {
            when (event) {
                is WebEngageScreenName ->
                    sendIfEnabled(
                        lazy = webEngageAnalytics,
                        shouldSend = reportSendingPermissions.webEngage,
                        event = event
                    )
                is FirebaseScreenName ->
                    sendIfEnabled(
                        lazy = firebaseAnalytics,
                        shouldSend = reportSendingPermissions.firebase,
                        event = event
                    )
                is AnalyticsEvent.Event -> {
                    // Plain events pick their sender from the provider field; any provider other
                    // than these three reaches else and is dropped.
                    when (event.provider) {
                        AnalyticsEventProviders.Firebase ->
                            sendIfEnabled(
                                lazy = firebaseAnalytics,
                                shouldSend = reportSendingPermissions.firebase,
                                event = event
                            )
                        AnalyticsEventProviders.WebEngage ->
                            sendIfEnabled(
                                lazy = webEngageAnalytics,
                                shouldSend = reportSendingPermissions.webEngage,
                                event = event
                            )
                        AnalyticsEventProviders.AppMetrica ->
                            sendIfEnabled(
                                lazy = appMetricaAnalytics,
                                shouldSend = reportSendingPermissions.appMetrica,
                                event = event
                            )
                        else -> Unit
                    }
                }
                is AppMetricaJsonEvent ->
                    sendIfEnabled(
                        lazy = appMetricaAnalytics,
                        shouldSend = reportSendingPermissions.appMetrica,
                        event = event
                    )
                is CustomAttributes<*> -> {
                    // Custom attributes go only to Firebase or WebEngage; any other provider
                    // reaches else and is silently ignored.
                    when (event.provider) {
                        CustomAttributesProviders.Firebase ->
                            sendIfEnabled(
                                lazy = firebaseAnalytics,
                                shouldSend = reportSendingPermissions.firebase,
                                event = event
                            )
                        CustomAttributesProviders.WebEngage ->
                            sendIfEnabled(
                                lazy = webEngageAnalytics,
                                shouldSend = reportSendingPermissions.webEngage,
                                event = event
                            )
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun <V> sendWebEngageCustomAttributes(
        name: String,
        value: V
    ) {
        val shouldSend = reportSendingPermissions.webEngage
        // The value is placed as-is inside a CustomAttributes event tagged for WebEngage; nothing
        // here copies or converts it.
        val event = CustomAttributes(CustomAttributesProviders.WebEngage, name, value)
        sendIfEnabled(webEngageAnalytics, shouldSend, event)
    }

    override fun sendWebEngageEvent(name: String, parameters: Map<String, Any?>?) {
        val shouldSend = reportSendingPermissions.webEngage
        // parameters may be null, in which case the event carries null properties.
        val properties = copyToLinkedHashMap(parameters)
        val event = AnalyticsEvent.Event(AnalyticsEventProviders.WebEngage, name, properties)
        sendIfEnabled(webEngageAnalytics, shouldSend, event)
    }

    override fun sendWebEngageScreenEvent(name: String, parameters: Map<String, Any?>?) {
        val shouldSend = reportSendingPermissions.webEngage
        val params = copyToLinkedHashMap(parameters)
        // Uses the same map copy as the named events, but wraps it as a WebEngage screen-name
        // event.
        val event = WebEngageScreenName(name, params)
        sendIfEnabled(webEngageAnalytics, shouldSend, event)
    }

    override fun sendAppMetricaEvent(name: String, parameters: Map<String, Any?>?) {
        val shouldSend = reportSendingPermissions.appMetrica
        val properties = copyToLinkedHashMap(parameters)
        val event = AnalyticsEvent.Event(AnalyticsEventProviders.AppMetrica, name, properties)
        sendIfEnabled(appMetricaAnalytics, shouldSend, event)
    }

    // Kotlin picks the more specific overloads below for a Map<String, Any?>? or an Activity
    // argument, so this generic one receives other values, wrapped as a Firebase CustomAttributes
    // event.
    override fun <V> sendFirebaseEvent(
        name: String,
        value: V
    ) {
        val shouldSend = reportSendingPermissions.firebase
        val event = CustomAttributes(CustomAttributesProviders.Firebase, name, value)
        sendIfEnabled(firebaseAnalytics, shouldSend, event)
    }

    override fun sendFirebaseEvent(name: String, parameters: Map<String, Any?>?) {
        val shouldSend = reportSendingPermissions.firebase
        val properties = copyToLinkedHashMap(parameters)
        val event = AnalyticsEvent.Event(AnalyticsEventProviders.Firebase, name, properties)
        sendIfEnabled(firebaseAnalytics, shouldSend, event)
    }

    @Deprecated(
        replaceWith =
        ReplaceWith(
            expression = "sendWebEngageCustomAttributes()"
        ),
        message = "This function has been renamed to `sendWebEngageCustomAttributes` for better clarity and semantics"
    )
    override fun <V> sendWebEngageEvent(
        name: String,
        value: V
    ) {
        // Delegates wholly, so the WebEngage permission is checked once, inside
        // sendWebEngageCustomAttributes.
        sendWebEngageCustomAttributes(name, value)
    }

    override fun sendFirebaseEvent(name: String, activity: Activity) {
        val shouldSend = reportSendingPermissions.firebase
        // This screen-name event carries the Activity itself alongside the screen name.
        val event = FirebaseScreenName(name, activity)
        sendIfEnabled(firebaseAnalytics, shouldSend, event)
    }
}
