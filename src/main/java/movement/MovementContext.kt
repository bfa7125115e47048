package movement

import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.driver_movement.impl.coordinator.MovementState
import cab.tallano.map.latlng.TallanoLatLng

/** What a movement may ask of its coordinator: the ride and a change to another movement. */
interface MovementContext {
    val rideId: String

    fun changeState(movementState: MovementState)

    fun changeStateThenReCoordinate(movementState: MovementState, driverLocation: LocationInfo, passengerLocation: TallanoLatLng)
}
