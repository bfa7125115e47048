package app.polling

import network.api.Request2
import sidepolling.SideRequestResponse

/**
 * What the side request poller reads from the app's config: its request (a new one each time it is
 * read) and its interval in seconds.
 */
interface SidePollingConfig {
    val pollingSideRequest: Request2<SideRequestResponse>?
    val sideRequestIntervalPeriod: Int
}
