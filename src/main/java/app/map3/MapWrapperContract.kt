package app.map3

/**
 * The map module's wrapper as the map's observers use it: they register to receive the map's
 * events and pin answers for their map, and unregister when they go.
 */
interface MapWrapperContract {
    fun registerMapObserver(observer: MapObserver)

    fun unregisterMapObserver(observer: MapObserver)
}
