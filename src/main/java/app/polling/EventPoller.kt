/*
 * Polls a configured ride-event request and reduces each response to at most one event, chosen by
 * a per-type priority map and dropped if the server clock shows it has expired. The class plugs
 * into PollingComponent by overriding period, request and parseData, and passes the listener,
 * scheduler, logger and health callback through to it under the name "pulling". The chosen event
 * is changed in place, stamped with the current pollCount, the channel name and the local time.
 */
package app.polling

import app.ack.RideEvent
import app.ack.RideEventResponse
import polling.PollingComponent
import app.polling.PollingAppConfig
import app.polling.dispatch.DefaultPollDispatcher
import app.socket.SocketEventListener
import eventmanager2.EventLogger
import messaging.pubsub.Scheduler
import network.api.Request2
import java.util.Locale

/**
 * The priority map defaults to appConfig.events or an empty map; when empty, every type ranks -1
 * and the last event as received wins.
 */
open class EventPoller(
    internal val appConfig: PollingAppConfig,
    tallanoEvent: SocketEventListener,
    pollDispatcher: Scheduler = DefaultPollDispatcher(),
    private val eventHashMap: Map<String, Int> = appConfig.events ?: emptyMap<String, Int>(),
    eventLogger: EventLogger? = null,
    healthCheckStatus: ((Boolean) -> Unit) = NoOpHealthCheck
) : PollingComponent<RideEventResponse>(tallanoEvent,
    "pulling",
    pollDispatcher,
    logger = eventLogger,
healthCheckStatus=healthCheckStatus) {

    /**
     * Default health callback that ignores every status.
     */
    object NoOpHealthCheck: (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }

    /**
     * The interval is configured in seconds, so 5 becomes 5000 here; zero or a negative value
     * falls back to the base period.
     */
    override val period: Int
        get() = if (appConfig.intervalPeriod > 0) {
            appConfig.intervalPeriod * 1000
        } else super.period


    override val request: Request2<RideEventResponse>?
        get() = appConfig.pollingRequest

    override fun parseData(data: RideEventResponse): RideEvent? {
        // A null or empty event list yields no event.
        val data2=data.rideEventModels ?: return null
        if (data2.isEmpty()) return null
        // A single event is not sorted, but still goes through the checks below.

        val serverTime = data.serverTime
        // Order by configured priority; event types missing from the map rank lowest
        if (data2.size > 1) data2.sortWith(Comparator { leftEvent, rightEvent ->
            val leftKey: String =
                Locale.getDefault().let { leftEvent.eventType.lowercase(it) }
                    .trim()
            val rightKey: String =
                Locale.getDefault().let { rightEvent.eventType.lowercase(it) }.trim()
            // Keys are lowercased with the default locale and trimmed, so " Pickup " looks up
            // "pickup"; map keys must be stored in that form.
            val leftValue: Int = if (eventHashMap.containsKey(leftKey)) eventHashMap.get(leftKey)!! else -1
            val rightValue: Int = if (eventHashMap.containsKey(rightKey)) eventHashMap.get(rightKey)!! else -1
            Integer.compare(leftValue, rightValue)
        })
        // Only the highest-priority event is delivered, and only while it has not expired
        val d_ = data2.get(data2.size - 1)
        // An event whose expiresIn equals serverTime still passes.
        if (serverTime > d_.expiresIn)  return null

        d_.ackId = pollCount
        d_.channel = CHANNEL_NAME
        d_.time = System.currentTimeMillis()
        return d_
    }


}
