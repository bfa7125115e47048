package movement

import cab.tallano.core.data.model.LocationInfo

/** Hands each driver location to the current movement, and ends it. */
interface MovementCoordinator {
    fun coordinateMovement(driverLocation: LocationInfo)

    fun coordinateMovementTermination()
}
