/*
 * Sealed set of analytics payloads, so a when over them can be exhaustive; each subclass holds
 * what one kind of report needs, from named events to attributes and screen names.
 */
package analytics

import android.app.Activity
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.analytics.CustomAttributesProviders

sealed class AnalyticsEvent {
    data class Event @JvmOverloads constructor(val provider: AnalyticsEventProviders, val name: String, val properties: Map<String, Any?>? = null) : AnalyticsEvent()
    data class CustomAttributes<out V : Any?>(val provider: CustomAttributesProviders, val key: String, val value: V) : AnalyticsEvent()
    data class AppMetricaJsonEvent(val name: String, val jsonString: String) : AnalyticsEvent()
    data class WebEngageScreenName @JvmOverloads constructor(val screenName: String, val screenData: Map<String, Any?>? = null) : AnalyticsEvent()
    data class FirebaseScreenName(val screenName: String, val activity: Activity) : AnalyticsEvent()
}
