package app.polling

import app.ack.RideEventResponse
import network.api.Request2

/**
 * What the ride event poller reads from the app's config: the request that fetches the events (a new
 * one each time it is read), the interval in seconds and the priority of each event type.
 */
interface PollingAppConfig {
    val pollingRequest: Request2<RideEventResponse>?
    val intervalPeriod: Int
    val events: Map<String, Int>?
}
