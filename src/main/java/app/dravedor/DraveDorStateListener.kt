package app.dravedor

import kotlinx.coroutines.flow.Flow

/**
 * Snaps the map's pin to the road: started on one map, it hears the pin's answers and gives the
 * road's point to move the pin to. `dravedor.DraveDorPinHandler` implements it.
 */
interface DraveDorStateListener {
    fun start(mapId: Int)

    fun stop()

    fun output(): Flow<Point>
}
