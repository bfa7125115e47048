/*
 * Shows or hides the traffic layer on one map according to the stored traffic preference.
 * Subclasses of MapObserver receive map events through onNewMapEvent.
 */
package cab.snapp.map

import cab.tallano.mapmodule.MapModule
import app.events.MapEvent
import preferences.SharedPreferencesManager

class MapTrafficManager(
    mapId: Int,
    val sharedPreferencesManager: SharedPreferencesManager,
    val mapModule: MapModule
) :
    MapObserver(mapId) {

    override fun onNewMapEvent(mapEvent: MapEvent) {
        when (mapEvent) {
            // The traffic setting is re-read on every map-ready event. The event's map id is not
            // compared here.
            is MapEvent.MapIsReady -> updateTrafficState()
            else -> {}
        }
    }

    fun updateTrafficState() {
        // A missing preference or "1" shows traffic; any other value hides it.
        if (sharedPreferencesManager.get("passenger_traffic_map") == null
            || sharedPreferencesManager.get("passenger_traffic_map") == "1"
        ) showTraffic() else hideTraffic()
    }

    fun hideTraffic() {
        mapModule.hideTraffic(mapId)
    }

    fun showTraffic() {
        mapModule.showTraffic(mapId)
    }
}
