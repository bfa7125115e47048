package eventmanager

import app.ack.RideEvent
import app.error.model.ErrorModel
import app.notifier.LegacyAckNotifier
import app.socket.SocketEventListener

/**
 * A simple class that forwards events and errors to multiple listeners.
 * @param notifiers a list of listeners.
 */
class CompositeNotifier(
    internal val notifiers: MutableList<SocketEventListener> = mutableListOf()
) : SocketEventListener {

    /**
     * Each listener gets the error in list order; an exception thrown by one listener stops
     * delivery to the listeners after it.
     */
    override fun onError(ackId: String, errorCode: Int, errorModel: ErrorModel?) {
        notifiers.forEach { notifier ->
            notifier.onError(
                ackId,
                errorCode,
                errorModel
            )
        }
    }

    override fun onEvent(event: RideEvent?) {
        // A null event is dropped and reaches no listener.
        event?.let { nonNullEvent ->
            notifiers.forEach { it.onEvent(nonNullEvent) }
        }
    }

    /**
     * Adds a new specific listener to the list of notifiers
     * @param notifier the listener to be added
     */
    fun registerNewNotifier(notifier: SocketEventListener) {
        // Duplicates are not checked, so a listener registered twice receives every event twice.
        notifiers.add(notifier)
    }

    /**
     * remove a notifier in notifiers
     * @param notifier the notifier to remove from the list of notifiers
     * @return true if remove successful otherwise is false
     */
    fun unregisterNotifier(notifier: LegacyAckNotifier): Boolean {
        // Removes only the first matching entry; returns false if the listener was not registered.
        return notifiers.remove(notifier)
    }

    fun unregisterNotifier(where: (SocketEventListener) -> Boolean) {
        // Removes every listener the predicate accepts.
        notifiers.removeAll(where)
    }
}
