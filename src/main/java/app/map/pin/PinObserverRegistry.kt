/*
 * Holds the pin listeners and sends each PinResponse to every one of them in registration order.
 * One instance implements both the registration interface and the notifier, so the side that
 * registers and the side that notifies can share the same list.
 */
package app.map.pin

import app.pin2.PinListenerRegistry
import app.pin2.PinPayload
import app.pin2.PinResponseListener
import app.ride4.PinResponse
import javax.inject.Inject

class PinObserverRegistry @Inject constructor() : PinListenerRegistry, PinNotifier {
    private val observers = mutableListOf<PinResponseListener>()

    override fun clear() {
        observers.clear()
    }

    override fun notify(pinResponse: PinResponse, payload: PinPayload) {
        observers.forEach { observer ->
            observer.onNewPinResponse(pinResponse, payload)
        }
    }

    override fun register(pinObserver: PinResponseListener) {
        // The contains check keeps each listener in the list at most once, so each notify reaches
        // it once.
        if (!observers.contains(pinObserver))
            observers.add(pinObserver)
    }

    override fun unregister(pinObserver: PinResponseListener) {
        if (observers.contains(pinObserver))
            observers.remove(pinObserver)
    }
}
