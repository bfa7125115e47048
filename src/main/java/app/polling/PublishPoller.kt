/*
 * Polls like EventPoller with the same config and priority rules, but withholds its request while
 * the given publish channel reports started, so polling pauses during that time.
 */
package app.polling

import app.ack.RideEventResponse
import app.polling.PollingAppConfig
import app.polling.dispatch.DefaultPollDispatcher
import app.socket.ConnectionManager
import app.socket.SocketEventListener
import eventmanager2.EventLogger
import messaging.pubsub.Scheduler
import network.api.Request2

/**
 * publishChannel has no default but follows defaulted parameters, so callers must pass it by name
 * or supply every earlier argument.
 */
class PublishPoller(
    appConfig: PollingAppConfig,
    tallanoEvent: SocketEventListener,
    pollDispatcher: Scheduler = DefaultPollDispatcher(),
    eventHashMap: Map<String, Int> = appConfig.events ?: emptyMap<String, Int>(),
    eventLogger: EventLogger? = null,
    private val publishChannel: ConnectionManager,
    healthCheckStatus: ((Boolean) -> Unit) = NoOpPublishHealthCheck
) : EventPoller(appConfig, tallanoEvent, pollDispatcher, eventHashMap, eventLogger
    , healthCheckStatus= healthCheckStatus) {


    /**
     * Default health callback that ignores every status.
     */
    object NoOpPublishHealthCheck: (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {}
    }

    // No polling while the publish channel is running
    override val request: Request2<RideEventResponse>?
        get() = if (publishChannel.isStarted) null
        else super.request
}
