/*
 * Forwards activity results, new deep-link intents and permission results to every registered
 * EventEmitterOwner, in the order they were added. Once a listener is removed or the list is
 * cleared, it gets no further events.
 */
package app.listeners

import android.content.Intent

class ActivityEventDispatcher {

    private val listeners = ArrayList<EventEmitterOwner>()

    internal fun addListener(listener: EventEmitterOwner) {
        // Don't add the identical object to the list twice
        if (listeners.contains(listener))
            return

        // contains compares with equals, so an owner that equals one already registered is skipped
        // as well.
        listeners.add(listener)
    }

    internal fun clear() {
        listeners.clear()
    }

    internal fun onActivityResultEvent(requestCode: Int, resultCode: Int, data: Intent?) {
        // Listeners must not register or unregister from inside a callback. forEach walks the live
        // ArrayList, which throws ConcurrentModificationException if the list changes
        // mid-iteration.
        listeners.forEach {
            it.onActivityResultEvent(requestCode, resultCode, data)
        }
    }

    internal fun onNewDeeplinkEvent(intent: Intent?) {
        listeners.forEach {
            it.onNewDeeplinkEvent(intent)
        }
    }

    internal fun onRequestPermissionsResultEvent(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        listeners.forEach {
            it.onRequestPermissionsResultEvent(requestCode, permissions, grantResults)
        }
    }

    internal fun removeListener(listener: EventEmitterOwner) {
        listeners.remove(listener)
    }

}
