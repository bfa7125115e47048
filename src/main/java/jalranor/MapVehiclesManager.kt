package jalranor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

import app.pin2.PinResponseListener
import io.reactivex.Observable

/**
 * The vehicles drawn around the pin on the main map: started and stopped with the map, refreshed
 * on demand, and giving out the vehicle actions to draw.
 */
interface MapVehiclesManager {
    fun start()

    fun stop()

    fun output(): Observable<VehicleAction>

    /** The vehicle actions as a flow, for the units that collect them. */
    val actions: Flow<VehicleAction>
        get() = output().asFlow()

    fun getPinObserver(): PinResponseListener

    suspend fun refreshVehicles()
}
