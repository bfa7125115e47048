/*
 * Filters repeated "emq" events out before they reach RxNotifier's handling, and passes events
 * from other channels on untouched. Each emq id is hashed with toMD5 and checked against an
 * insertion-ordered set of recent hashes, which is bounded by maxHistory and locked on itself.
 * destroy logs, runs the parent's teardown, then clears the history.
 */
package app.notifier

import io.reactivex.subjects.PublishSubject
import app.ack.EventManagerError
import app.ack.RideEvent
import eventmanager2.EventLogger
import eventmanager2.SilentLogger

class DistinctRxNotifier(
    eventSubject: PublishSubject<RideEvent> = PublishSubject.create(),
    errorSubject: PublishSubject<EventManagerError>? = PublishSubject.create(),
    private val maxHistory: Int = 100,
    private val eventHistory: LinkedHashSet<String> = linkedSetOf(),
    private val logger: EventLogger = SilentLogger
) : RxNotifier(eventSubject, errorSubject) {

    fun clearHistory() {
        synchronized(eventHistory) {
            eventHistory.clear()
            logger.log(TAG, "Event history cleared")
        }
    }

    override fun destroy() {
        logger.log(TAG, "Destroying notifier and clearing history...")

        super.destroy()
        clearHistory()
    }

    override fun onEvent(event: RideEvent?) {
        if(event == null) return

        logger.log(TAG, "Received event: ${event.eventId}, channel: ${event.channel}")

        if (event.channel == "emq" && event.eventId.isNotEmpty()) {
            val eventId = event.eventId.toMD5()

            // The check, the eviction and the add share one lock, so two threads with the same id
            // cannot both pass.
            synchronized(eventHistory) {
                if (eventHistory.contains(eventId)) {
                    logger.log(
                        TAG,
                        "Duplicate event detected: ${event.eventId}, ignoring..."
                    )
                    return
                }

                // Example: with maxHistory 100 and 101 hashes stored, a new id evicts the oldest,
                // leaving 100, and the add brings the set back to 101.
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
        private const val TAG = "DistinctRxNotifier"
    }
}
