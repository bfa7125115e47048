/*
 * Sends AppMetrica events whose detail is a nested JSON chain built from a vararg of strings. When
 * at least one nested string is given, the first five go into a NestedEvent, and its JSON is sent
 * as an AppMetricaJsonEvent under the first-level name. Otherwise the event goes through
 * AnalyticsEventSender as a plain AppMetrica event with no details. The reporter-first overload
 * only forwards to the extension.
 */
package analytics3

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import analytics3.AnalyticsEventSender.sendAnalyticEvent
import cab.tallano.report.analytics.AnalyticsEventProviders

object AppMetricaEventSender {
    /**
     * This function sends funnel appmetrica events like:
     * {"funnel_event_appmetrica_name":{"key1":{"key2":"value"}}}
     *
     * It could has until 5 levels of key value actually
     * **/
    @JvmStatic
    fun AnalyticsReporter.sendAppMetricaNestedEvent(firstLevel: String, vararg nestedEvents: String) {
        // Only indexes 0 to 4 are read, so any strings after the fifth are dropped. For example,
        // ("funnel", "a", "b", "c") sends {"a":{"b":"c"}} under "funnel".
        val nestedEventsAsList = nestedEvents.toList()
        when (nestedEventsAsList.isNotEmpty()) {
            true -> {
                sendEvent(
                    AnalyticsEvent.AppMetricaJsonEvent(
                        firstLevel,
                        NestedEvent(
                            nestedEventsAsList[0],
                            nestedEventsAsList.getOrNull(1),
                            nestedEventsAsList.getOrNull(2),
                            nestedEventsAsList.getOrNull(3),
                            nestedEventsAsList.getOrNull(4)
                        ).toJsonString()
                    )
                )
            }
            else -> {
                // No nested strings means no JSON, so the properties are null.
                sendAnalyticEvent(AnalyticsEventProviders.AppMetrica, firstLevel)
            }
        }
    }

    /**
     * The same event for callers that hand the reporter as the first argument.
     */
    @JvmStatic
    @JvmName("sendAppMetricaNestedEventTo")
    fun sendAppMetricaNestedEvent(analytics: AnalyticsReporter, eventName: String, vararg nestedEvents: String) =
        analytics.sendAppMetricaNestedEvent(eventName, *nestedEvents)
}
