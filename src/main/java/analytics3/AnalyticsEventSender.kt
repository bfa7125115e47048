package analytics3

import analytics.AnalyticsEvent
import analytics.AnalyticsReporter
import cab.tallano.report.analytics.AnalyticsEventProviders

/**
 * Null details give a null payload; otherwise mapValues hands the event a new map, so later edits
 * to a mutable caller map don't reach it.
 */
object AnalyticsEventSender {

    /**
     * A powerful function for sending analytics events.
     * You can send any event with any detail you want.
     *
     * @param provider - From which provider you want to send this event to? You can see the list on [AnalyticsEventProviders]
     * @param event - The event you want to send
     * @param details - Any detail you want to send with this event
     */
    @JvmStatic
    @JvmOverloads
    fun AnalyticsReporter.sendAnalyticEvent(
        provider: AnalyticsEventProviders,
        event: String,
        details: Map<String, Any?>? = null
    ) = sendEvent(
        AnalyticsEvent.Event(
            provider = provider,
            name = event,
            properties = details?.mapValues { it.value }
        )
    )

    /**
     * Sends the event with a single key/value detail, or without details when [detailKey] is null.
     * @param detailKey - Eg. UserId / DeliveryType
     * @param detailValue An empty string would be used instead of null value.
     */
    @JvmStatic
    @JvmOverloads
    fun AnalyticsReporter.sendSingleKeyValueAnalyticEvent(
        provider: AnalyticsEventProviders,
        event: String,
        detailKey: String? = null,
        detailValue: Any? = null,
    ) {
        // With a null key the value is ignored and the event goes without any payload.
        if (detailKey != null) {
            // A null value is sent as an empty string so the key is still present.
            sendAnalyticEvent(
                provider, event, mapOf(
                    detailKey to (detailValue ?: "")
                )
            )
        } else sendAnalyticEvent(
            provider, event
        )
    }

    /**
     * The same event for callers that hand the reporter as the first argument.
     */
    @JvmStatic
    @JvmName("sendAnalyticEventTo")
    fun sendAnalyticEvent(
        analytics: AnalyticsReporter,
        provider: AnalyticsEventProviders,
        eventName: String,
        eventData: Map<String, Any?>? = null
    ) = analytics.sendAnalyticEvent(provider, eventName, eventData)

    /**
     * The single key/value event for callers that hand the reporter as the first argument.
     */
    @JvmStatic
    @JvmName("sendSingleKeyValueAnalyticEventTo")
    fun sendSingleKeyValueAnalyticEvent(
        analytics: AnalyticsReporter,
        provider: AnalyticsEventProviders,
        event: String,
        detailKey: String? = null,
        detailValue: Any? = null,
    ) = analytics.sendSingleKeyValueAnalyticEvent(provider, event, detailKey, detailValue)
}
