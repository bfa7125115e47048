package metrica

import analytics.AnalyticsReporter
import analytics3.AppMetricaEventSender

/**
 * The nested AppMetrica event, for callers that hand the reporter in as the first argument.
 */
fun sendAppMetricaNestedEvent(analytics: AnalyticsReporter, firstLevel: String, vararg nestedEvents: String) {
    with(AppMetricaEventSender) { analytics.sendAppMetricaNestedEvent(firstLevel, *nestedEvents) }
}

@JvmName("sendAppMetricaNestedEventOf")
fun sendAppMetricaNestedEvent(analytics: AnalyticsReporter, firstLevel: String, nestedEvents: Array<String>) =
    sendAppMetricaNestedEvent(analytics, firstLevel, *nestedEvents)
