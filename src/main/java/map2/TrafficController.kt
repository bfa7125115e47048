/*
 * Turns the traffic layer of one map on or off. After startTraffic registers it as an observer,
 * each MapIsReady event re-evaluates the traffic state. Traffic is shown only when remote config
 * enables it and the "passenger_traffic_map" preference is absent or "1". Otherwise it is hidden.
 */
package map2

import config.RemoteConfig
import app.events.MapEvent
import javax.inject.Inject
import app.command.MapExtensions.hideTraffic
import app.command.MapExtensions.showTraffic
import app.map.camera2.MapTrafficManager
import app.map3.MapManager
import app.map3.MapObserver
import app.map.MapModule
import app.pin2.PinPayload
import app.ride4.PinResponse
import preferences.SharedPreferencesManager

class TrafficController @Inject constructor(
    private val configDataManager: RemoteConfig,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val mapModule: MapModule,
    private val mapModuleWrapper: MapManager,
) : MapObserver, MapTrafficManager {

    /**
     * Null until startTraffic. Show and hide calls do nothing until then.
     */
    override var mapId: Int? = null

    override fun startTraffic(mapId: Int) {
        this.mapId = mapId
        mapModuleWrapper.registerMapObserver(this)
    }

    /**
     * Only unregisters. The traffic layer stays as it was last set.
     */
    override fun stopTraffic() {
        mapModuleWrapper.unregisterMapObserver(this)
    }

    override fun showTraffic() {
        // The config check is repeated here, so a direct call cannot show traffic while remote
        // config disables it.
        if (configDataManager.isTrafficEnabled) {
            mapId?.let {
                mapModule.showTraffic(it)
            }
        }
    }

    override fun hideTraffic() {
        mapId?.let {
            mapModule.hideTraffic(it)
        }
    }

    override fun updateTrafficState() {
        // For example, a preference of "0" hides traffic, while a missing preference shows it when
        // config allows.
        if (configDataManager.isTrafficEnabled &&
                (sharedPreferencesManager.get<String>("passenger_traffic_map") == null || sharedPreferencesManager.get<String>("passenger_traffic_map") == "1")
        ) {
            showTraffic()
        } else {
            hideTraffic()
        }
    }

    override fun onNewMapEvent(mapEvent: MapEvent) {
        when (mapEvent) {
            is MapEvent.MapIsReady -> {
                updateTrafficState()
            }
            else -> Unit
        }
    }

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) = Unit

    override fun dispose() {
        super<MapObserver>.dispose()
    }
}
