package map.pickup.ui

import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.map.core.map_unit.MapView

/**
 * The map unit's presenter: hands the unit's lifecycle to its view's map. Resume starts the map
 * before resuming it, and pause stops it after pausing it, in Android's order.
 */
class MapPresenter : BasePresenter<MapView, MapPickupInteractor>() {

    fun onCreate() {
        view?.onCreate()
    }

    fun onResume() {
        view?.run {
            onStart()
            onResume()
        }
    }

    fun onPause() {
        view?.run {
            onPause()
            onStop()
        }
    }
}
