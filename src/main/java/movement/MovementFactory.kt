package movement

import cab.tallano.map.driver_movement.impl.coordinator.MovementState

/** Makes the movement of a state. */
interface MovementFactory {
    fun createMovement(movementState: MovementState): MovementApi
}
