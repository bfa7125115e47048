package app.map.camera2

/**
 * The traffic layer of one map: started on a map, shown or hidden as the config and the passenger's
 * setting say, stopped with the screen that started it.
 */
interface MapTrafficManager {
    fun startTraffic(mapId: Int)

    fun stopTraffic()

    fun showTraffic()

    fun hideTraffic()

    fun updateTrafficState()

    fun dispose()
}
