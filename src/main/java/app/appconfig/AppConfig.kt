package app.appconfig

import app.account.auth.AuthManager
import app.ack.BatchAckRequest
import app.ack.RideEvent
import app.ack.RideEventResponse
import app.error.model.BaseResponse
import app.mqtt.MqttConfig
import app.network.request.asCallbackBuilder
import app.network2.ApiEndpoints
import app.network2.ServiceInstances
import app.polling.PollingAppConfig
import app.polling.SidePollingConfig
import app.ride.web.LastPollingTimeSetter
import app.ride.web.RideIdSetter
import javax.inject.Inject
import messaging.pubsub.AckRequestSource
import network.api.Request2
import sidepolling.SideRequestResponse

/**
 * The realtime engine's settings (its pollers, its MQTT channel and the acks of its events), as the
 * app's graph hands them to RealtimeConfig. The ride events are polled from the passenger API's
 * event path on the base network module, signed in with the passenger's token. Where the tree names
 * no value (the broker, its topics and client, the side request, the ack requests, the intervals and
 * the events' priorities), each is the smallest that the engine allows: no broker (the MQTT channel
 * then reports that it can't connect and the poller carries the events), no side request, no acks
 * sent, the pollers' own period, every event of the same priority.
 */
class AppConfig @Inject constructor(
    private val networkModules: ServiceInstances,
    private val accountHelper: AuthManager,
) : PollingAppConfig, SidePollingConfig, MqttConfig, AckRequestSource, LastPollingTimeSetter, RideIdSetter {

    /** The ride the pollers follow, as the ride state manager keeps it (none before a ride). */
    private var rideId: String? = null

    /** When the side requests were polled last (ms). */
    private var lastPollingSideTime = 0L

    override val pollingRequest: Request2<RideEventResponse>?
        get() = networkModules.baseInstance
            .GET(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.eventPull, RideEventResponse::class.java)
            .asCallbackBuilder().build()

    /** None named: 0 keeps the poller's own period (15 s). */
    override val intervalPeriod = 0

    /** None named: every event type of the same priority. */
    override val events: Map<String, Int>? = null

    /** None named: no side request is polled. */
    override val pollingSideRequest: Request2<SideRequestResponse>? = null

    override val sideRequestIntervalPeriod = 0

    /** None named: no broker, so the ride events come by polling. */
    override val mqttServerUrl: String? = null

    override val mqttClientId = ""

    override val mqttUsername: String? = null

    /** The passenger's access token, read again on each connect. */
    override val mqttToken: String?
        get() = if (accountHelper.isUserAuthorized()) accountHelper.getAuthToken() else null

    override val mqttTopics = emptyList<String>()

    override val mqttPublishTopic: String? = null

    /** None named: no ack is sent. */
    override fun getAckRequest(rideEvent: RideEvent): Request2<BaseResponse>? = null

    override fun getBatchAckRequest(batchAckRequest: BatchAckRequest): Request2<BaseResponse>? = null

    override fun setRideId(rideId: String) {
        this.rideId = rideId
    }

    override fun setLastPollingSideTime(time: Long) {
        lastPollingSideTime = time
    }
}
