/*
 * Writes each socket event and error as one text line to the given EventLogger under a fixed tag,
 * with no buffering or threading of its own.
 */
package app.notifier

import app.ack.EventManagerError
import app.ack.RideEvent
import app.error.model.ErrorModel
import app.socket.SocketEventListener
import eventmanager2.EventLogger

class LogEventNotifier(
    val logger: EventLogger,
) : SocketEventListener {

    override fun destroy() {
        super.destroy()
    }

    companion object {
        const val TAG = "LogEventNotifier"
    }

    override fun onError(ackId: String, eventId: Int, errorModel: ErrorModel?) {
        logger.log(
            TAG,
            EventManagerError(ackId, eventId, errorModel ?: ErrorModel()).toString()
        )
    }

    override fun onEvent(event: RideEvent?) {
        // Null events are logged with fixed text instead of being dropped.
        if (event != null) {
            logger.log(TAG, "onEvent: $event")
        } else {
            logger.log(TAG, "Event was a null!")
        }
    }

}
