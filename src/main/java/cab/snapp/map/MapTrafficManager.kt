package cab.snapp.map

import cab.tallano.mapmodule.MapModule
import cab.snapp.mapmodule.models.events.MapEvent
import preferences.SharedPreferencesManager

class MapTrafficManager(
    mapId: Int,
    val sharedPreferencesManager: SharedPreferencesManager,
    val mapModule: MapModule
) :
    MapObserver(mapId) {

    override fun onNewMapEvent(mapEvent: MapEvent) {
        when (mapEvent.type) {
            // The traffic setting is re-read on every 2012 event. The event's map id is not
            // compared here.
            2012 -> updateTrafficState()
            else -> {}
        }
    }

    fun updateTrafficState() {
        // Traffic is shown when the setting is absent or "1", and hidden for any other value.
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
