/*
 * One Paho async client serves as both ConnectionManager and PubSubClient. setup records the
 * configured topics in the topic store, and start builds the client and connects. The client
 * callback then subscribes every stored topic on each connect before telling the state listener.
 * The client field is the shared state: start returns early while it is set, and stop, destroy and
 * a failed connect clear it, so the next start builds a fresh client. While offline, subscribing
 * only records the topic in the store when asked, and publishing fails at once.
 */
package app.socket

import app.ack.RideEvent
import app.events2.ChangeDestinationInteractor
import app.events2.TopicStore
import app.mqtt.MqttConfig
import app.polling.dispatch.DefaultPollDispatcher
import com.google.gson.Gson
import eventmanager2.EventLogger
import messaging.pubsub.PubSubClient
import messaging.pubsub.PushRegistry.PublishPayload
import messaging.pubsub.Scheduler
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

/**
 * The realtime engine's MQTT channel (Eclipse Paho's client): connects to the config's broker with the
 * passenger's token, subscribes the config's topics (again after each reconnect) and hands each message,
 * a ride event in JSON, to the listener on the main thread; publishes what the app sends. Started means
 * connected, so that the smart poller polls only while this channel is down.
 */
class MqttChannel(
    private val config: MqttConfig,
    private val listener: SocketEventListener,
    private val logger: EventLogger? = null,
    private val dispatcher: Scheduler = DefaultPollDispatcher(),
    private val topics: ChangeDestinationInteractor = TopicStore(),
) : ConnectionManager, PubSubClient {
    private val gson = Gson()
    private var client: MqttAsyncClient? = null
    private var stateListener: ConnectionStateListener? = null

    override fun setup() {
        topics.addAllTopics(config.mqttTopics.map { PublishPayload(it) })
        logger?.log(TAG, "Setup succeed")
    }

    override fun start(connectionStateListener: ConnectionStateListener?) {
        // A second start while a client exists is ignored, even while that client is still
        // connecting; call stop first to connect again with a new token.
        if (client != null) return
        stateListener = connectionStateListener
        val serverUrl = config.mqttServerUrl
        // Without a broker URL no client is made, so isStarted stays false and the listener hears
        // connectFail.
        if (serverUrl.isNullOrEmpty()) {
            connectionStateListener?.connectFail("No broker in the config")
            return
        }
        // The token is read once here, so the failure path reports the very token the broker
        // rejected.
        val token = config.mqttToken
        val mqttClient = MqttAsyncClient(serverUrl, config.mqttClientId, MemoryPersistence())
        mqttClient.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                logger?.log(TAG, "Connected to $serverURI")
                // Clean sessions drop the broker's subscriptions, so every connect and automatic
                // reconnect subscribes each stored topic again; passing false leaves the store
                // unchanged.
                topics.getAll().forEach { subscribe(it, false, null) }
                stateListener?.connected(config.mqttClientId, reconnect)
            }

            override fun connectionLost(cause: Throwable?) {
                logger?.log(TAG, "Connection lost: ${cause?.message}")
                stateListener?.disconnected(cause?.message.orEmpty(), cause)
            }

            override fun messageArrived(topic: String?, message: MqttMessage) {
                val event = try {
                    // Payloads Gson cannot parse are logged and dropped, and a null result is
                    // dropped as well.
                    gson.fromJson(String(message.payload), RideEvent::class.java)
                } catch (e: RuntimeException) {
                    logger?.log(TAG, "Unreadable message on $topic")
                    null
                } ?: return
                // Each event is stamped with this channel's name and arrival time, then posted
                // through the dispatcher rather than handled on Paho's callback thread.
                event.channel = CHANNEL_NAME
                event.time = System.currentTimeMillis()
                dispatcher.post { listener.onEvent(event) }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) = Unit
        })
        val options = MqttConnectOptions().apply {
            isAutomaticReconnect = true
            isCleanSession = true
            userName = config.mqttUsername
            token?.let { password = it.toCharArray() }
        }
        // The client is stored before connecting, so stop can close an attempt that is still in
        // progress.
        client = mqttClient
        mqttClient.connect(options, null, object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) = Unit

            override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                val reason = (exception as? MqttException)?.reasonCode
                logger?.log(TAG, "Connect failed: ${exception?.message}")
                // The field is cleared only if it still holds this client, so a late failure of an
                // old attempt cannot drop a newer client.
                if (client === mqttClient) client = null
                try {
                    mqttClient.close(true)
                } catch (e: MqttException) {
                    logger?.log(TAG, "Close error ${e.message}")
                }
                // Authentication rejections are reported as an expired token so the owner can
                // refresh it; every other failure goes to connectFail.
                if (reason == MqttException.REASON_CODE_FAILED_AUTHENTICATION.toInt() ||
                    reason == MqttException.REASON_CODE_NOT_AUTHORIZED.toInt()
                ) {
                    stateListener?.onTokenExpired(token.orEmpty())
                } else {
                    stateListener?.connectFail(exception?.message.orEmpty())
                }
            }
        })
    }

    override fun stop() {
        // Clearing the field first makes a repeated stop a no-op and lets a later start build a
        // new client.
        val mqttClient = client ?: return
        client = null
        try {
            // Only a connected client is disconnected, with no quiesce time and
            // DISCONNECT_TIMEOUT_MS to wait; close(true) then releases it.
            if (mqttClient.isConnected) mqttClient.disconnectForcibly(0, DISCONNECT_TIMEOUT_MS)
            mqttClient.close(true)
        } catch (e: MqttException) {
            logger?.log(TAG, "Stop error ${e.message}")
        }
        logger?.log(TAG, "Stop succeed")
    }

    override fun destroy() {
        stop()
        // Unlike stop, this also empties the topic store, so a later start subscribes nothing
        // until setup runs again.
        topics.reset()
    }

    /**
     * True only for a live connection, so this is false while connecting or after the connection
     * is lost.
     */
    override fun isStarted(): Boolean = client?.isConnected == true

    override fun subscribe(publishPayload: PublishPayload, b: Boolean, subscribeOptions: IMqttActionListener?) {
        // With b true the topic is kept for resubscription after reconnects; the broker
        // subscription happens only if connected now.
        if (b) topics.addTopic(publishPayload)
        client?.takeIf { it.isConnected }?.subscribe(publishPayload.topic, QOS, null, subscribeOptions)
    }

    override fun unsubscribe(publishPayload: PublishPayload, unsubscribeOptions: IMqttActionListener?) {
        // The topic leaves the store even when offline, so the next connect will not resubscribe
        // it.
        topics.removeTopic(publishPayload)
        client?.takeIf { it.isConnected }?.unsubscribe(publishPayload.topic, null, unsubscribeOptions)
    }

    override fun publish(topic: String, publishPayload: PublishPayload): Boolean =
        publish(topic, publishPayload, null)

    /**
     * The topic argument is the message body, sent as bytes, while the destination comes from
     * publishPayload; EventManager.send passes them in this order.
     */
    override fun publish(topic: String, publishPayload: PublishPayload, publishCallback: PublishCallback?): Boolean {
        val mqttClient = client?.takeIf { it.isConnected }
        if (mqttClient == null) {
            publishCallback?.onPublishFailed()
            return false
        }
        return try {
            mqttClient.publish(publishPayload.topic, topic.toByteArray(), QOS, false, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    publishCallback?.onPublishSucceed()
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    publishCallback?.onPublishFailed()
                }
            })
            // True means Paho accepted the message, not that it was delivered; the outcome arrives
            // later through the callback.
            true
        } catch (e: MqttException) {
            publishCallback?.onPublishFailed()
            false
        }
    }

    private companion object {
        const val TAG = "MQTT"
        const val CHANNEL_NAME = "emq"
        /**
         * QoS 1 is at-least-once delivery for subscriptions and publishes, so an event may arrive
         * twice.
         */
        const val QOS = 1
        const val DISCONNECT_TIMEOUT_MS = 1000L
    }
}
