/*
 * Owns the lifetime of a movement coordinator taken from a newly built drive subcomponent.
 * initialize builds the component, keeps its coordinator and returns its draw command API; move
 * forwards driver locations to that coordinator; terminate tells it to stop and drops it. The
 * three are synchronized on the instance.
 */
package app.driver.movement

import app.drive.DriveSubcomponent
import app.map.action.DrawCommandApi
import cab.tallano.core.data.model.LocationInfo
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import location.deepCopy
import location3.LocationService
import movement.MovementCoordinator

class ElmeRioManager @Inject constructor(private val elmeRioApiComponentFactory: DriveSubcomponent.Factory) : LocationService {

    /**
     * Read without the lock by isInitialized; it is set true only after the coordinator is stored
     * and false before it is torn down.
     */
    private val initialized = AtomicBoolean(false)
    private var movementCoordinator: MovementCoordinator? = null

    @Synchronized
    override fun initialize(): DrawCommandApi {
        if (isInitialized()) {
            // Re-initializing first terminates the old coordinator, so one manager never keeps two
            // coordinators alive.
            terminate()
        }
        val component = elmeRioApiComponentFactory.create()
        movementCoordinator = component.movementCoordinator
        initialized.set(true)
        return component.drawCommandApi
    }

    override fun isInitialized(): Boolean {
        return initialized.get()
    }

    @Synchronized
    override fun move(driverLocation: LocationInfo) {
        if (isInitialized()) {
            movementCoordinator?.coordinateMovement(driverLocation.deepCopy())
        }
    }

    @Synchronized
    override fun terminate() {
        initialized.set(false)
        movementCoordinator?.coordinateMovementTermination()
        movementCoordinator = null
    }
}
