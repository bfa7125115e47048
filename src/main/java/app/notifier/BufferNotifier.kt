package app.notifier

import eventmanager2.EventLogger
import messaging.pubsub.AckRequestSource

/**
 * The batch ack notifier under the name that the app's module and components give it.
 */
class BufferNotifier(
    ackRequestSource: AckRequestSource,
    eventLogger: EventLogger,
) : BatchAckNotifier(ackRequestSource, logger = eventLogger)
