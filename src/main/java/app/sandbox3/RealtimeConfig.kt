package app.sandbox3

import android.content.Context
import app.logger.contract.Logger2
import app.polling.PollingAppConfig
import app.polling.SidePollingConfig
import app.mqtt.MqttConfig
import app.sandbox2.SandboxSupport
import app.socket.EventManager
import app.socket.SocketEventListener
import eventmanager.CompositeNotifier
import eventmanager2.CompositeLogger
import eventmanager2.ObservableEventLogger
import messaging.pubsub.AckRequestSource

/**
 * `RealtimeConfig` is a class that configures and integrates various components for real-time event management
 * within a sandbox environment. It extends [EventManager] class.
 *
 * @property sandBoxManager The [SandboxSupport] instance that provides sandbox-related functionalities.
 */
class RealtimeConfig(
    context: Context,
    enableLogs: Boolean,
    val sandBoxManager: SandboxSupport,
    pollingConfig: PollingAppConfig,
    sidePollingConfig: SidePollingConfig,
    mqttConfig: MqttConfig,
    ackConfig: AckRequestSource,
    rxLogger: ObservableEventLogger,
    notifiers: List<SocketEventListener>,
    tallanoLogger: Logger2
) :
    EventManager(
        context = context,
        enableLogs = enableLogs,
        pollingAppConfig = pollingConfig,
        sidePollingAppConfig = sidePollingConfig,
        mqttConfig = mqttConfig,
        acknowledgeConfig = ackConfig,
        logger = CompositeLogger().apply {
            /**
             * The composite is built per instance and holds just the one logger passed in, so
             * EventManager reports through a single logging target.
             */
            registerLogger(rxLogger)
        },
        notifier = CompositeNotifier().apply {
            // Notifiers are registered in list order; an empty list still yields a composite, just
            // with no listeners.
            notifiers.forEach {
                registerNewNotifier(it)
            }
        }
    )
