/*
 * Polls a separate side-request endpoint on its own interval and hands each response straight to a
 * MessageParser, DefaultMessageParser unless another is given. Unlike EventPoller it does no
 * sorting, expiry check or stamping.
 */
package app.polling

import app.ack.RideEvent
import polling.PollingComponent
import app.polling.SidePollingConfig
import app.polling.dispatch.DefaultPollDispatcher
import app.polling.parser.DefaultMessageParser
import app.socket.SocketEventListener
import eventmanager2.EventLogger
import messaging.pubsub.MessageParser
import messaging.pubsub.Scheduler
import network.api.Request2
import sidepolling.SideRequestResponse

class SideRequestPoller(
    val config: SidePollingConfig,
    tallanoEvent: SocketEventListener,
    pollDispatcher: Scheduler = DefaultPollDispatcher(),
    private val parser: MessageParser = DefaultMessageParser(),
    eventLogger: EventLogger? = null
) : PollingComponent<SideRequestResponse>(tallanoEvent,
    "SIDE_POLLING",
    logger = eventLogger,
    pollDispatcher = pollDispatcher) {

    init {
        // Runs after the base constructor, so these overwrite the base class's TAG and starting
        // pollCount.
        TAG = "POLING_SIDE_REQUEST"
        pollCount = -1
    }



    /**
     * The interval is configured in seconds, so 3 becomes 3000; zero or below keeps the base
     * period.
     */
    override val period: Int
        get() = if (config.sideRequestIntervalPeriod > 0) {
            config.sideRequestIntervalPeriod * 1000
        } else super.period


    override val request: Request2<SideRequestResponse>?
        get() = config.pollingSideRequest

    /**
     * The result, including null, comes entirely from the injected parser.
     */
    override fun parseData(data: SideRequestResponse): RideEvent? {
        return parser.parse(data)
    }

}
