package cab.tallano.map.driver_movement.impl.coordinator

/** How the driver's marker follows the locations: jumping to each one, or smoothly along the route. */
enum class MovementState {
    DISCRETE,
    SMOOTH,
}
