package app.socket

import android.content.Context
import app.mqtt.MqttConfig
import app.polling.EventPoller
import app.polling.PollingAppConfig
import app.polling.PublishPoller
import app.polling.SideRequestPoller
import app.polling.SidePollingConfig
import com.google.gson.JsonObject
import eventmanager2.EventLogger
import io.reactivex.subjects.PublishSubject
import messaging.pubsub.AckRequestSource
import messaging.pubsub.PubSubClient
import messaging.pubsub.PushRegistry.PublishPayload

/**
 * The realtime engine of the ride: its channels by name, the MQTT channel ("MQTT"), the ride event
 * poller ("POLING") and the side request poller ("POLING_SIDE_REQUEST"), each handing what it
 * receives to [notifier]. [init] builds them once; the app starts and stops them by name. With smart
 * polling (the config's polling turned off) the ride poller polls only while the MQTT channel is down.
 * Acks are the notifiers' work ([acknowledgeConfig] is the config they build them from).
 */
abstract class EventManager(
    protected val context: Context,
    private val enableLogs: Boolean,
    private val pollingAppConfig: PollingAppConfig,
    private val sidePollingAppConfig: SidePollingConfig,
    private val mqttConfig: MqttConfig,
    protected val acknowledgeConfig: AckRequestSource,
    private val logger: EventLogger,
    private val notifier: SocketEventListener,
) {
    private val channels = LinkedHashMap<String, ConnectionManager>()
    private val startedChannels = mutableSetOf<String>()
    private var smartPolling = false
    private val eventLogger: EventLogger?
        get() = logger.takeIf { enableLogs }

    private val connectionStateListener = object : ConnectionStateListener {
        override fun connected(clientId: String, reconnected: Boolean) {
            eventLogger?.log(TAG, "Connected as $clientId, reconnected: $reconnected")
        }

        override fun disconnected(reason: String, cause: Throwable?) {
            eventLogger?.log(TAG, "Disconnected: $reason")
        }

        override fun connectFail(failMessage: String) {
            eventLogger?.log(TAG, "Connect failed: $failMessage")
        }

        override fun onTokenExpired(expiredToken: String) {
            eventLogger?.log(TAG, "Token expired")
        }
    }

    /** The channel that the app's own messages go out on (the MQTT channel), once the engine is built. */
    val publishChannel: PubSubClient?
        get() = channels[CHANNEL_MQTT] as? PubSubClient

    /** Builds the channels, once. */
    fun init() {
        if (channels.isNotEmpty()) return
        channels[CHANNEL_MQTT] = MqttChannel(mqttConfig, notifier, eventLogger)
        channels[CHANNEL_POLLING] = ridePoller()
        channels[CHANNEL_SIDE_POLLING] = SideRequestPoller(sidePollingAppConfig, notifier, eventLogger = eventLogger)
        channels.values.forEach { it.setup() }
        eventLogger?.log(TAG, "Init succeed")
    }

    /** Starts the named channels; names the engine doesn't have are passed over. */
    fun start(vararg channelNames: String) {
        channelNames.forEach { name ->
            channels[name]?.let {
                startedChannels += name
                it.start(connectionStateListener)
            }
        }
    }

    fun stop(vararg channelNames: String) {
        channelNames.forEach { name ->
            startedChannels -= name
            channels[name]?.stop()
        }
    }

    fun getSpecificChannel(channelName: String): ConnectionManager? = channels[channelName]

    /** Connects the MQTT channel again, with the token the config now holds, if the app has started it. */
    fun refreshToken() {
        val mqtt = channels[CHANNEL_MQTT] ?: return
        if (CHANNEL_MQTT !in startedChannels) return
        mqtt.stop()
        mqtt.start(connectionStateListener)
    }

    /** The ride poller from now on polls only while the MQTT channel is down. */
    fun enableSmartPolling() {
        if (smartPolling) return
        smartPolling = true
        val poller = channels[CHANNEL_POLLING] ?: return
        val wasStarted = poller.isStarted
        poller.destroy()
        channels[CHANNEL_POLLING] = ridePoller().also {
            it.setup()
            if (wasStarted) it.start(connectionStateListener)
        }
    }

    /** Publishes one event of the app's own, in the ride events' form, on the config's publish topic. */
    fun send(type: String, data: JsonObject): Boolean {
        val topic = mqttConfig.mqttPublishTopic ?: return false
        val message = JsonObject().apply {
            addProperty("eventType", type)
            add("data", data)
        }
        return publishChannel?.publish(message.toString(), PublishPayload(topic)) ?: false
    }

    private fun ridePoller(): ConnectionManager {
        val mqtt = channels[CHANNEL_MQTT]
        return if (smartPolling && mqtt != null) {
            PublishPoller(pollingAppConfig, notifier, eventLogger = eventLogger, publishChannel = mqtt)
        } else {
            EventPoller(pollingAppConfig, notifier, eventLogger = eventLogger)
        }
    }

    companion object {
        const val CHANNEL_MQTT = "MQTT"
        const val CHANNEL_POLLING = "POLING"
        const val CHANNEL_SIDE_POLLING = "POLING_SIDE_REQUEST"
        private const val TAG = "EventManager"

        /** Every line that the engine's loggers write, from whichever engine. */
        @JvmField
        val logSubject: PublishSubject<String> = PublishSubject.create()
    }
}
