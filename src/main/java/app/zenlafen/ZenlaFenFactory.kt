package app.zenlafen

import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import elmerio.LocationTracker

/** Makes the tracker of a smooth movement's step. */
interface ZenlaFenFactory {
    fun createZenlaFen(zenlaFenState: SmoothMovementState): LocationTracker
}
