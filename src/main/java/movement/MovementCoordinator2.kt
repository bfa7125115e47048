/*
 * Owns the driver movement for one ride and swaps it between DISCRETE and SMOOTH implementations
 * built by the factory. The starting state is chosen once at construction from config and ride
 * info. After that, changeState terminates the current movement and installs a fresh one. Each
 * location update goes through coordinateMovement. It forwards the driver location and passenger
 * origin to the movement only while inGallaRo holds, and otherwise terminates the movement. State
 * and movement are set as a pair, and mutating calls lock on this instance.
 */
package movement

import androidx.annotation.VisibleForTesting
import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.driver_movement.impl.coordinator.MovementState
import cab.tallano.map.latlng.TallanoLatLng
import app.rideState.RideState as MovementRideInfo
import zenlafen.DurationSource
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class MovementCoordinator2 @Inject constructor(
    private val movementFactory: MovementFactory,
    private val zenlaFenConfig: DurationSource,
    private val movementRideInfo: MovementRideInfo
) : MovementCoordinator,
    MovementContext {

    /**
     * Read under the lock to choose the branch in coordinateMovement, so it must always match
     * currentMovement.
     */
    @VisibleForTesting
    internal val currentMovementState: AtomicReference<MovementState> = AtomicReference()

    @VisibleForTesting
    internal val currentMovement: AtomicReference<MovementApi> = AtomicReference()

    init {
        // SMOOTH needs all four conditions to hold: smooth enabled, an allowed service type, not a
        // GallaRo allotment, and an accepted ride. If any one is false, the result is DISCRETE.
        val movementState =
            if (
                zenlaFenConfig.isSmoothEnabled &&
                movementRideInfo.isAllowedServiceType &&
                !movementRideInfo.isGallaRoAllotment &&
                movementRideInfo.isRideAccepted
            ) {
                MovementState.SMOOTH
            } else {
                MovementState.DISCRETE
            }

        val movement = movementFactory.createMovement(movementState)

        currentMovementState.set(movementState)
        currentMovement.set(movement)
    }

    override val rideId: String
        get() = movementRideInfo.getRideId()!!

    override fun changeState(movementState: MovementState) {
        // Kotlin's synchronized is reentrant, so changeStateThenReCoordinate can call this while
        // it already holds the lock.
        synchronized(this) {
            // The old movement is terminated before its replacement is created.
            currentMovement.get()?.terminate()

            val movement = movementFactory.createMovement(movementState)

            currentMovementState.set(movementState)
            currentMovement.set(movement)
        }
    }

    override fun changeStateThenReCoordinate(
        movementState: MovementState,
        driverLocation: LocationInfo,
        passengerLocation: TallanoLatLng
    ) {
        synchronized(this) {
            changeState(movementState)

            // This runs under the same lock as the state change, so no other update can reach the
            // movement in between.
            currentMovement.get().move(driverLocation, passengerLocation)
        }
    }

    override fun coordinateMovement(driverLocation: LocationInfo) {
        synchronized(this) {
            if (movementRideInfo.inGallaRo) {
                // Without a passenger origin, the update is dropped and the movement is left
                // unchanged.
                val passengerOrigin = movementRideInfo.getPassengerOrigin() ?: return

                when (currentMovementState.get()) {
                    MovementState.DISCRETE -> currentMovement.get().move(driverLocation, passengerOrigin)
                    MovementState.SMOOTH -> {
                        // SMOOTH is kept only for accepted rides. Otherwise the coordinator
                        // switches to DISCRETE and replays this same update on the new movement.
                        if (movementRideInfo.isRideAccepted) {
                            currentMovement.get().move(driverLocation, passengerOrigin)
                        } else {
                            changeStateThenReCoordinate(MovementState.DISCRETE, driverLocation, passengerOrigin)
                        }
                    }
                }
            } else {
                // Outside GallaRo, an update only terminates the current movement and does not
                // replace it.
                coordinateMovementTermination()
            }
        }
    }

    override fun coordinateMovementTermination() {
        synchronized(this) {
            currentMovement.get()?.terminate()
        }
    }
}
