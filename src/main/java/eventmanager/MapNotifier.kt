package eventmanager

import app.ack.RideEvent
import app.error.model.ErrorModel
import app.socket.SocketEventListener

/**
 * A listener that forwards events and errors to a map of keyed notifiers.
 * @param notifiers a map of the notifiers, keyed by their tag.
 */
class MapNotifier(
    internal val notifiers: MutableMap<String, SocketEventListener> = LinkedHashMap()
) : SocketEventListener {

    /**
     * Gets the notifier with the specific key
     * @param key key of the notifier
     * @return if the requested key is present returns its notifier, otherwise returns null
     */
    fun getSpecificNotifier(key: String): SocketEventListener? {
        // Returns null for a key that has no notifier.
        if (notifiers.containsKey(key)) {
            return notifiers[key]
        }
        return null
    }

    override fun onError(ackId: String, errorCode: Int, errorModel: ErrorModel?) {
        // With the default LinkedHashMap, delivery follows first-registration order.
        // Re-registering an existing key keeps that key's original position.
        notifiers.values.forEach {
            it.onError(ackId, errorCode, errorModel)
        }
    }

    override fun onEvent(event: RideEvent?) {
        // A null event is dropped and reaches no notifier.
        event?.let { nonNullEvent -> notifiers.values.forEach { it.onEvent(nonNullEvent) } }
    }

    /**
     * Adds a new specific listener with the key to the map of notifiers
     * @param key key of the notifier
     * @param notifier the listener to be added
     */
    fun registerNewNotifier(key: String, notifier: SocketEventListener) {
        // An existing key is overwritten, so each tag holds at most one notifier. The replaced
        // notifier stops receiving events.
        notifiers[key] = notifier
    }

    /**
     * Collection of possible tags.
     */
    companion object {
        /**
         * Rx notifier tag.
         */
        const val RxNotifier = "RxNotifier"

        /**
         * Log event notifier tag.
         */
        const val LogEventNotifier = "LogEventNotifier"

        /**
         * Ack notifier tag.
         */
        const val AckNotifier =
            "AckNotifier"
    }
}
