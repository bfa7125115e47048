package cab.tallano.map.driver_movement.impl.coordinator.smooth.state

/** The smooth movement's steps: finding the route, following it, and starting again after a stop. */
enum class SmoothMovementState {
    INITIALIZATION,
    ROUTING,
    STOP,
}
