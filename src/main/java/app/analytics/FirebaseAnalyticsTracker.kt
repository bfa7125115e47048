/*
 * Forwards app analytics events to Firebase Analytics. sendEvent first runs the delegated
 * configureIfNotConfigureYet, then turns each event kind into a logEvent, setUserProperty or
 * setCurrentScreen call. Names, keys and String values that contain "-" are rejected before
 * anything is sent. When debugEnabled is true, validation errors surface as a thrown
 * IllegalArgumentException; when it is false they are reported to crashlytics and the event is
 * dropped. Exceptions of any other type are reported in either mode.
 */
package app.analytics

import analytics.AnalyticsEvent
import analytics4.mapToBundle
import analytics3.ReportProviderConfig
import app.events3.EventSender
import cab.tallano.report.crashlytics.CrashlyticsProviders
import com.google.firebase.analytics.FirebaseAnalytics
import crashlytics.CrashlyticsLogger
import javax.inject.Inject
import javax.inject.Named

class FirebaseAnalyticsTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val crashlytics: CrashlyticsLogger,
    firebaseConfig: ReportProviderConfig,
    @param:Named("debugMode")
    var debugEnabled: Boolean = false,
) : EventSender, ReportProviderConfig by firebaseConfig {

    companion object {
        const val FIREBASE_EVENT_VALIDATION_ERROR = "Firebase analytics key, values must not contains \"-\" character."
        const val FIREBASE_SEND_EVENT_ERROR = "Firebase analytics can not sent event."

        /**
         * True when any entry has a dash in its key or in a String value. Non-String values such
         * as numbers are not inspected, and an empty map gives false. Example: mapOf("plan" to
         * "pro-1") gives true.
         */
        private fun hasDashedEntries(bundle: Map<String, Any?>): Boolean {
            return bundle.filter {
                it.key.contains("-") || (it.value is String && (it.value as String).contains("-"))
            }.isNotEmpty()
        }
    }

    // Throws in debug mode, otherwise only reports the invalid key.
    private fun logInvalidKey(key: String) {
        val exception =
            IllegalArgumentException("$FIREBASE_EVENT_VALIDATION_ERROR -> $key contains -")
        // In debug mode this throw lands in sendEvent's IllegalArgumentException catch, which
        // rethrows it to the caller.
        if (debugEnabled) {
            throw exception
        }
        crashlytics.logExceptionMessage(FIREBASE_EVENT_VALIDATION_ERROR, exception, CrashlyticsProviders.AppMetrica)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        configureIfNotConfigureYet()
        try {
            when (event) {
                is AnalyticsEvent.Event -> {
                    val eventName = event.name
                    val properties = event.properties
                    // The report carries only the event name, even when the dash is in a property
                    // key or value; the whole event is dropped either way.
                    if (eventName.contains("-") || (properties != null && hasDashedEntries(properties))) {
                        logInvalidKey(eventName)
                        return
                    }
                    firebaseAnalytics.logEvent(eventName, properties?.mapToBundle())
                }
                is AnalyticsEvent.CustomAttributes<*> -> {
                    val key = event.key
                    if (key.contains("-") || (event.value is String && (event.value as String).contains("-"))) {
                        logInvalidKey(key)
                        return
                    }
                    // The value is sent as its toString text, so 5 becomes "5"; a null value
                    // passes null.
                    firebaseAnalytics.setUserProperty(key, event.value?.toString())
                }
                is AnalyticsEvent.FirebaseScreenName -> {
                    firebaseAnalytics.setCurrentScreen(
                        event.activity,
                        event.screenName,
                        event.activity::class.java.canonicalName
                    )
                }
                else -> Unit
            }
        } catch (ex: IllegalArgumentException) {
            // This catch sits before the general Exception catch so debug builds see validation
            // failures; exceptions of other types are never rethrown.
            if (debugEnabled) {
                throw ex
            }
            crashlytics.logExceptionMessage(FIREBASE_SEND_EVENT_ERROR, ex, CrashlyticsProviders.AppMetrica)
        } catch (ex: Exception) {
            crashlytics.logExceptionMessage(FIREBASE_SEND_EVENT_ERROR, ex, CrashlyticsProviders.AppMetrica)
        }
    }
}
