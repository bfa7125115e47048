/*
 * Keeps one active location tracker, built for the current smooth movement state, and feeds it
 * driver locations. The init block creates and initializes a tracker for the initialization state.
 * changeState terminates the old tracker before it builds and stores the next one. move forwards
 * enhanced locations to the tracker and records the last location and destination. Non-enhanced
 * locations and detected fallbacks make the movement context switch to discrete movement.
 * terminate stops the tracker and removes the drawn route.
 */
package movement2

import app.drawing.MapRouteView
import app.elmerio.ZenlaFenCoordinator
import app.zenlafen.ZenlaFenFactory
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.driver_movement.impl.coordinator.MovementState
import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import cab.tallano.map.latlng.TallanoLatLng
import elmerio.LocationTracker
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Provider
import location.LocationFilter
import maplog.LogHelper
import movement.MovementApi
import movement.MovementContext

/**
 * The controller that takes responsibility for the coordinator of different movement types.
 * @property logHelper It is used to log smooth movement data.
 */
internal class MovementCoordinator @Inject constructor(
    private val movementContext: Provider<MovementContext>,
    private val zenlaFenFactory: ZenlaFenFactory,
    private val drawCommandMediator: MapRouteView,
    private val logHelper: LogHelper
) : MovementApi, ZenlaFenCoordinator {

    companion object {
        /**
         * Used by init, so a tracker exists before the first move.
         */
        private val initialState = SmoothMovementState.INITIALIZATION
    }

    internal val currentZenlaFenState = AtomicReference<SmoothMovementState>()
    internal val currentZenlaFen = AtomicReference<LocationTracker>()

    private val currentDriverDestination = AtomicReference<TallanoLatLng>()
    private val lastDriverLocation = AtomicReference<LocationInfo>()
    /**
     * Starts as an empty list, unlike the destination and last-location references, which hold
     * null until move or a setter fills them.
     */
    private val currentRoute: AtomicReference<List<TallanoLatLng>> = AtomicReference(emptyList())

    init {
        initialState.let {
            currentZenlaFen.set(zenlaFenFactory.createZenlaFen(it).also(LocationTracker::initialize))
            currentZenlaFenState.set(it)
        }
    }

    /**
     * Change the state of the coordinator, and start the new smooth movement.
     * The previous one should be terminated.
     */
    override fun changeState(zenlaFenState: SmoothMovementState) {
        // Because move takes the same lock, it can never reach the old tracker between its
        // terminate call and the store of the new one.
        synchronized(this) {
            currentZenlaFen.get()?.terminate()
            zenlaFenFactory.createZenlaFen(zenlaFenState)
                .also(LocationTracker::initialize)
                .let {
                    currentZenlaFenState.set(zenlaFenState)
                    currentZenlaFen.set(it)
                }
        }
    }

    override fun changeStateThenReCoordinate(
        movementState: SmoothMovementState,
        driverLocation: LocationInfo
    ) {
        // The lock is reentrant, so the nested changeState and move calls take it again without
        // blocking. The move reuses the destination stored by the last enhanced move.
        synchronized(this) {
            changeState(movementState)
            move(driverLocation, getCurrentDriverDestination())
        }
    }

    override fun getCurrentDriverDestination(): TallanoLatLng {
        return currentDriverDestination.get()
    }

    override fun getCurrentRoute(): List<TallanoLatLng> {
        return currentRoute.get()
    }

    override fun getLastDriverLocation(): LocationInfo {
        return lastDriverLocation.get()
    }

    override fun getRideId(): String {
        return movementContext.get().rideId
    }

    override fun move(driverLocation: LocationInfo, passengerLocation: TallanoLatLng) {
        synchronized(this) {
            // Enhanced locations go to the smooth tracker. Any other location switches the
            // movement to discrete mode through the context.
            val isEnhancedFiltering = LocationFilter.isEnhanced(driverLocation)
            if (isEnhancedFiltering) {
                // Stores the latest location and destination seen here, so later moves replace
                // the earlier values.
                lastDriverLocation.set(driverLocation)
                currentDriverDestination.set(passengerLocation)
                currentZenlaFen.get()?.move(driverLocation)
            } else {
                // Passes the location and destination to the context with DISCRETE, then logs the
                // accuracy and bearing of the location that was not enhanced.
                movementContext.get().changeStateThenReCoordinate(
                    movementState = MovementState.DISCRETE,
                    driverLocation = driverLocation,
                    passengerLocation = passengerLocation
                )
                logHelper.sendLocationIsNotEnhancedEvent(
                    driverLocation.accuracy, driverLocation.bearing
                )
            }
        }
    }

    /**
     * Switches to discrete movement from the last known location when a fallback is detected.
     */
    override fun onFallbackDetected() {
        // Reads the values stored by the last enhanced move or by setLastDriverLocation, so
        // discrete movement starts from the last recorded point and target.
        val lastDriverLocation = getLastDriverLocation()
        val currentDriverDestination = getCurrentDriverDestination()

        movementContext.get().changeStateThenReCoordinate(
            movementState = MovementState.DISCRETE,
            driverLocation = lastDriverLocation,
            passengerLocation = currentDriverDestination
        )
    }

    /**
     * Only stores the route; in this class, getCurrentRoute is its only reader.
     */
    override fun setCurrentRoute(route: List<TallanoLatLng>) {
        currentRoute.set(route)
    }

    override fun setLastDriverLocation(lastDriverLocation: LocationInfo) {
        this.lastDriverLocation.set(lastDriverLocation)
    }

    override fun terminate() {
        // Terminates the tracker but keeps it in the reference, then asks the route view to remove
        // the drawn route.
        currentZenlaFen.get()?.terminate()
        drawCommandMediator.removeRoute()
    }
}
