/*
 * Drives the app's realtime event engine, built through RealtimeConfig, over its polling and MQTT
 * channels. It runs against the replacement ApiServer and an in-process MqttBroker and checks what
 * the registered DistinctRxNotifier hands its subscribers. Most tests collect the notifier's
 * events in a list, build the engine with engine(), call init before start and stop the channel at
 * the end. The work runs on background threads and the Robolectric main looper, so waitFor pumps
 * both until a condition holds or ten seconds pass. The Config inner class supplies every setting
 * the four config parameters need, and its mqttToken is mutable so tests can swap credentials.
 */
package app.socket

import android.app.Application
import android.os.Looper
import apiserver.ApiServer
import apiserver.MqttBroker
import app.ack.BatchAckRequest
import app.ack.RideEvent
import app.account.AccountModule
import app.account.auth.AccountAuthManager
import app.ack.RideEventResponse
import app.appconfig.AppConfig
import app.endpoint.EndpointPreferences
import app.error.model.BaseResponse
import app.logger.impl.NoOpLogger
import app.mqtt.MqttConfig
import app.network.NetworkModuleManager
import app.network.request.asCallbackBuilder
import app.network2.ApiEndpoints
import app.notifier.DistinctRxNotifier
import app.polling.PollingAppConfig
import app.polling.SidePollingConfig
import app.sandbox2.SandboxSupport
import app.sandbox3.RealtimeConfig
import com.google.gson.JsonObject
import eventmanager2.ObservableEventLogger
import java.time.Duration
import messaging.pubsub.AckRequestSource
import network.api.GalmelorEventMessaging
import network.api.NetworkClient
import network.api.Request2
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.SharedPreferencesManager
import retrofit2.Call
import sidepolling.SideRequestResponse

/**
 * The realtime engine as the app builds it (RealtimeConfig with its notifiers), against the
 * replacement server: what the drivers' side raises reaches the app's listeners.
 */
@RunWith(RobolectricTestRunner::class)
class EventManagerTest {

    private lateinit var server: ApiServer

    /**
     * Token source for the network client: it always reports being authenticated with access token
     * passenger-1, the id the server knows, gives no refresh request and ignores both refresh
     * callbacks.
     */
    private val tokens = object : GalmelorEventMessaging {
        override fun isAuthenticated() = true
        override fun getAccessToken(): String? = "passenger-1"
        override fun getRefreshTokenRequest(): Call<ResponseBody>? = null
        override fun onTokenRefreshed(refreshTokenResponse: String?) = Unit
        override fun onRefreshTokenError(errorCode: Int) = Unit
    }

    @Before
    fun startServer() {
        server = ApiServer.start()
    }

    @After
    fun stopServer() = server.stop()

    /** The engine's settings as the app's config hands them over, its requests on the app's network module. */
    private inner class Config(private val mqttUrl: String? = null, override val events: Map<String, Int>? = null) : PollingAppConfig, SidePollingConfig, MqttConfig, AckRequestSource {
        private val context = RuntimeEnvironment.getApplication() as Application
        private val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(SharedPreferencesManager(context)),
        )
        // This is a getter, so each read builds a new request to the event-pull endpoint under the
        // v2 passenger prefix.
        override val pollingRequest: Request2<RideEventResponse>?
            get() = networkModules.baseInstance.GET(ApiEndpoints.ApiVersionPrefixes.v2Passenger + ApiEndpoints.eventPull, RideEventResponse::class.java).asCallbackBuilder().build()
        override val intervalPeriod = 1
        override val pollingSideRequest: Request2<SideRequestResponse>? = null
        override val sideRequestIntervalPeriod = 1
        // Null when a test needs no broker; the MQTT tests pass broker.address.
        override val mqttServerUrl = mqttUrl
        override val mqttClientId = "passenger-1-device"
        override val mqttUsername = "passenger-1"
        // A var, so the token tests can replace the refused token before starting again or calling
        // refreshToken.
        override var mqttToken = "passenger-1"
        override val mqttTopics = listOf("passenger/passenger-1")
        override val mqttPublishTopic = "passenger/passenger-1/out"
        override fun getAckRequest(rideEvent: RideEvent): Request2<BaseResponse>? = null
        override fun getBatchAckRequest(batchAckRequest: BatchAckRequest): Request2<BaseResponse>? = null
    }

    /**
     * Generic over one type that meets all four interfaces, so the same object fills the four
     * config parameters of RealtimeConfig. The other arguments are a sandbox stub reporting no
     * sandbox support, an ObservableEventLogger built with false, the test's single notifier and a
     * no-op logger.
     */
    private fun <C> engine(config: C, notifier: DistinctRxNotifier) where C : PollingAppConfig, C : SidePollingConfig, C : MqttConfig, C : AckRequestSource = RealtimeConfig(
        RuntimeEnvironment.getApplication(),
        true,
        object : SandboxSupport {
            override val sandboxState = 0
            override fun supportSandBox() = false
        },
        config,
        config,
        config,
        config,
        ObservableEventLogger(false),
        listOf(notifier),
        NoOpLogger(),
    )

    /** Runs the main thread's work, its clock going with the real one, until [done] or the time is up. */
    private fun waitFor(done: () -> Boolean) {
        // Each pass advances the paused main looper by 20 ms and sleeps 20 ms, so network and
        // broker threads can make progress. On timeout it simply returns and leaves the failure to
        // the asserts that follow. Given a condition like now > end, it serves as a fixed wait to
        // show that nothing arrives.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun aPolledRideEventReachesTheListeners() {
        val notifier = DistinctRxNotifier()
        val received = mutableListOf<RideEvent>()
        notifier.eventObservable.subscribe { received += it }
        // This test uses the app's own AppConfig rather than Config. AppConfig takes a stored
        // account and a network module built on the same token source.
        val account = AccountAuthManager(AccountModule.Builder().with(RuntimeEnvironment.getApplication()).build())
        account.createAccount("Sara Ahmadi", "passenger-1", "refresh-1", "2099-01-01T00:00:00Z")
        val networkModules = NetworkModuleManager(
            NetworkClient.Builder().withRefreshTokenAuthenticator(tokens).build(),
            EndpointPreferences(SharedPreferencesManager(RuntimeEnvironment.getApplication())),
        )
        // The engine's settings as the app's config gives them.
        val eventManager = engine(AppConfig(networkModules, account), notifier)
        // The event is raised before the engine starts, so the first poll finds it waiting.
        server.raiseRideEvent("passenger-1", "e-1", "ride_accepted", JsonObject().apply { addProperty("ride_id", "r-7") })

        eventManager.init()
        // Every test calls init before start or getSpecificChannel.
        eventManager.start(EventManager.CHANNEL_POLLING)
        waitFor { received.isNotEmpty() }

        // single() also checks that the event was handed on exactly once.
        assertEquals("ride_accepted", received.single().eventType)
        assertEquals("r-7", received.single().data["ride_id"].asString)
        assertTrue(eventManager.getSpecificChannel(EventManager.CHANNEL_POLLING)!!.isStarted)
        eventManager.stop(EventManager.CHANNEL_POLLING)
    }

    @Test
    fun anEventOnTheMqttChannelReachesTheListenersAndTheAppsOwnEventsGoOut() {
        // The broker is stopped in finally, so a failed assertion does not leave it running.
        val broker = MqttBroker.start()
        try {
            val notifier = DistinctRxNotifier()
            val received = mutableListOf<RideEvent>()
            notifier.eventObservable.subscribe { received += it }
            val eventManager = engine(Config(broker.address), notifier)

            eventManager.init()
            eventManager.start(EventManager.CHANNEL_MQTT)
            // The test publishes only once the client has subscribed, because MQTT does not
            // deliver a non-retained message to a subscriber that joins after it was published.
            waitFor { broker.isSubscribed("passenger/passenger-1") }
            broker.publish("passenger/passenger-1", """{"eventId":"e-2","eventType":"driver_arrived","data":{"ride_id":"r-7"}}""")
            waitFor { received.isNotEmpty() }

            assertEquals("driver_arrived", received.single().eventType)
            // Events from this channel carry the channel name emq.
            assertEquals("emq", received.single().channel)
            // send returns true, and the message must appear on mqttPublishTopic; the first
            // element of each published pair is the topic.
            assertTrue(eventManager.send("passenger_location_sharing", JsonObject().apply { addProperty("reason", "NONE") }))
            waitFor { broker.published.isNotEmpty() }
            assertEquals("passenger/passenger-1/out", broker.published.single().first)
            eventManager.stop(EventManager.CHANNEL_MQTT)
        } finally {
            broker.stop()
        }
    }

    @Test
    fun withSmartPollingTheRideEventsArePolledOnlyWhileTheMqttChannelIsDown() {
        val broker = MqttBroker.start()
        try {
            val notifier = DistinctRxNotifier()
            val received = mutableListOf<RideEvent>()
            notifier.eventObservable.subscribe { received += it }
            val eventManager = engine(Config(broker.address), notifier)
            eventManager.init()
            // Smart polling is switched on before either channel starts.
            eventManager.enableSmartPolling()
            eventManager.start(EventManager.CHANNEL_MQTT)
            // Polling starts only once MQTT is up, so the rule under test holds from the first
            // poll.
            waitFor { eventManager.getSpecificChannel(EventManager.CHANNEL_MQTT)!!.isStarted }

            server.raiseRideEvent("passenger-1", "e-3", "ride_accepted", JsonObject())
            eventManager.start(EventManager.CHANNEL_POLLING)
            // A 2.5 s wait with MQTT up, during which the event raised on the server must not
            // arrive by polling.
            val end = System.currentTimeMillis() + 2_500
            waitFor { System.currentTimeMillis() > end }
            assertTrue(received.isEmpty())

            // Stopping MQTT lets polling fetch the event that was waiting on the server.
            eventManager.stop(EventManager.CHANNEL_MQTT)
            waitFor { received.isNotEmpty() }
            assertEquals("ride_accepted", received.single().eventType)
            eventManager.stop(EventManager.CHANNEL_POLLING)
        } finally {
            broker.stop()
        }
    }

    @Test
    fun ofSeveralPolledEventsOnlyTheOneOfHighestPriorityIsHandedOnAndOnlyWhileValid() {
        val notifier = DistinctRxNotifier()
        val received = mutableListOf<RideEvent>()
        notifier.eventObservable.subscribe { received += it }
        // Priorities are driver_arrived 2 and ride_accepted 1. Only e-4 (driver_arrived) is
        // expected, not e-5, so the higher number wins.
        val eventManager = engine(Config(events = mapOf("ride_accepted" to 1, "driver_arrived" to 2)), notifier)
        server.raiseRideEvent("passenger-1", "e-4", "driver_arrived", JsonObject())
        server.raiseRideEvent("passenger-1", "e-5", "ride_accepted", JsonObject())

        eventManager.init()
        eventManager.start(EventManager.CHANNEL_POLLING)
        waitFor { received.isNotEmpty() }
        assertEquals(listOf("e-4"), received.map { it.eventId })

        server.raiseRideEvent("passenger-1", "e-6", "ride_accepted", JsonObject())
        // validSeconds -1 makes e-7 already expired. Neither it nor the lower-priority e-6 is
        // expected to be handed on within the wait.
        server.raiseRideEvent("passenger-1", "e-7", "driver_arrived", JsonObject(), validSeconds = -1)
        val end = System.currentTimeMillis() + 2_500
        waitFor { System.currentTimeMillis() > end }
        assertEquals(listOf("e-4"), received.map { it.eventId })
        eventManager.stop(EventManager.CHANNEL_POLLING)
    }

    @Test
    fun aLonePolledEventPastItsTimeIsNotHandedOn() {
        val notifier = DistinctRxNotifier()
        val received = mutableListOf<RideEvent>()
        notifier.eventObservable.subscribe { received += it }
        val eventManager = engine(Config(), notifier)
        // The only event is raised already expired, so no poll should hand it on.
        server.raiseRideEvent("passenger-1", "e-8", "ride_accepted", JsonObject(), validSeconds = -1)

        eventManager.init()
        eventManager.start(EventManager.CHANNEL_POLLING)
        val end = System.currentTimeMillis() + 2_500
        waitFor { System.currentTimeMillis() > end }
        assertTrue(received.isEmpty())
        eventManager.stop(EventManager.CHANNEL_POLLING)
    }

    @Test
    fun aFailedConnectIsTriedAgainByTheNextStart() {
        val broker = MqttBroker.start()
        try {
            // The broker refuses this password, and the config starts with it as its token.
            broker.refusedPasswords = setOf("expired-token")
            val config = Config(broker.address).apply { mqttToken = "expired-token" }
            val eventManager = engine(config, DistinctRxNotifier())
            eventManager.init()
            // The channel handle is fetched once after init and kept, so isStarted can be watched
            // across both starts.
            val mqtt = eventManager.getSpecificChannel(EventManager.CHANNEL_MQTT)!!
            eventManager.start(EventManager.CHANNEL_MQTT)
            val end = System.currentTimeMillis() + 1_500
            // This wait gives the refused connect time to fail before the token is replaced.
            waitFor { System.currentTimeMillis() > end }

            config.mqttToken = "passenger-1"
            // A second start with a good token must connect, so a failed connect does not leave
            // the channel unable to start again.
            eventManager.start(EventManager.CHANNEL_MQTT)
            waitFor { mqtt.isStarted }
            assertTrue(mqtt.isStarted)
            eventManager.stop(EventManager.CHANNEL_MQTT)
        } finally {
            broker.stop()
        }
    }

    @Test
    fun aRefusedTokenLeavesTheMqttChannelDownUntilTheTokenIsRefreshed() {
        val broker = MqttBroker.start()
        try {
            broker.refusedPasswords = setOf("expired-token")
            val config = Config(broker.address).apply { mqttToken = "expired-token" }
            val eventManager = engine(config, DistinctRxNotifier())
            eventManager.init()
            val mqtt = eventManager.getSpecificChannel(EventManager.CHANNEL_MQTT)!!

            eventManager.start(EventManager.CHANNEL_MQTT)
            val end = System.currentTimeMillis() + 1_500
            waitFor { System.currentTimeMillis() > end }
            // After the refusal the channel stays down while nothing else is called.
            assertTrue(!mqtt.isStarted)

            config.mqttToken = "passenger-1"
            // refreshToken alone, with no new start, is expected to reconnect with the new token.
            eventManager.refreshToken()
            waitFor { mqtt.isStarted }
            assertTrue(mqtt.isStarted)
            eventManager.stop(EventManager.CHANNEL_MQTT)
        } finally {
            broker.stop()
        }
    }
}
