/*
 * Drops repeated "emq" events before handing events to FlowNotifier's handling, and passes events
 * from other channels through unchanged. Ids are hashed with toMD5 and kept in an
 * insertion-ordered set that works as a bounded history of recent ids, guarded by
 * synchronized(eventHistory). destroy runs the parent's teardown, then empties the history.
 */
package app.notifier

import app.ack.EventManagerError
import app.ack.RideEvent
import eventmanager2.EventLogger
import eventmanager2.SilentLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

class DistinctFlowNotifier(
    _eventFlow: MutableSharedFlow<RideEvent> = MutableSharedFlow(),
    _errorFlow: MutableSharedFlow<EventManagerError> = MutableSharedFlow(),
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
    private val maxHistory: Int = 100,
    private val eventHistory: LinkedHashSet<String> = linkedSetOf(),
    private val logger: EventLogger = SilentLogger
) : FlowNotifier(_eventFlow, _errorFlow, coroutineScope) {

    fun clearHistory() {
        synchronized(eventHistory) {
            eventHistory.clear()
            logger.log(TAG, "Event history cleared")
        }
    }

    override fun destroy() {
        super.destroy()
        clearHistory()
        logger.log(TAG, "Destroying notifier and clearing history...")
    }

    override fun onEvent(event: RideEvent?) {
        if(event == null) return

        logger.log(TAG, "Received event: ${event.eventId}, channel: ${event.channel}")

        // Only emq events with a non-empty id are checked; any other event reaches super.onEvent
        // without touching the history.
        if (event.channel == "emq" && event.eventId.isNotEmpty()) {
            val eventId = event.eventId.toMD5()

            synchronized(eventHistory) {
                if (eventHistory.contains(eventId)) {
                    logger.log(
                        TAG,
                        "Duplicate event detected: ${event.eventId}, ignoring..."
                    )
                    return
                }

                // Eviction runs before the add, so with maxHistory 100 the set grows to 101 hashes
                // and then stays there, dropping one oldest hash for each new id.
                if (eventHistory.isNotEmpty() && eventHistory.size > maxHistory) {
                    val oldest = eventHistory.iterator().next()
                    eventHistory.remove(oldest)
                    logger.log(TAG, "Removed oldest event from history: $oldest")
                }

                eventHistory.add(eventId)
                logger.log(TAG, "Added event to history: ${event.eventId}")
            }
        }

        super.onEvent(event)
    }

    companion object {
        private const val TAG = "DistinctFlowNotifier"
    }
}
