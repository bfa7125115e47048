/*
 * Exposes the ride event handler's nullable Unit state flow and its reset as an event channel,
 * holding no state of its own.
 */
package app.ride2

import app.ride.RideEventHandler
import app.ride.state3.EventChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class SafetyShareRideAwarenessManagerImpl @Inject constructor(private val safetyShareRideAwarenessDataHolder: RideEventHandler) : EventChannel {
    override fun getEventFlow(): StateFlow<Unit?> = safetyShareRideAwarenessDataHolder.eventFlow

    override fun resetEvent() {
        safetyShareRideAwarenessDataHolder.resetEvent()
    }
}
