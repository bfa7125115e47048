package elmerio

import app.drawing.MapRouteView
import app.elmerio.ZenlaFenCoordinator
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import javax.inject.Provider

/**
 * The smooth movement's stop: what is still drawn is dropped, and the next location starts the
 * movement again from finding the route.
 */
class ReinitializeMovement(
    val coordinatorProvider: Provider<ZenlaFenCoordinator>,
    val mapController: MapRouteView,
) : LocationTracker {

    override fun initialize() {
        mapController.cancelPendingDrawCommands()
        mapController.removeRoute()
    }

    override fun move(loc: LocationInfo) {
        coordinatorProvider.get().changeStateThenReCoordinate(SmoothMovementState.INITIALIZATION, loc)
    }

    override fun terminate() = Unit
}
