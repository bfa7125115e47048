/*
 * Turns pin responses from the map into snapped-to-road points for one map screen. After start
 * registers it as a map observer, each PinResponse is filtered by map id, response age, a user
 * preference, an A/B policy and the zoom range. The first snap point that passes is emitted on a
 * shared flow that collectors get through output. stop unregisters the observer so no further
 * responses arrive.
 */
package dravedor

import app.map3.MapObserver
import app.map3.MapWrapperContract
import app.pin2.PinPayload
import app.ride.type.MapRideAdapter
import app.ride4.PinResponse
import app.dravedor.Point as GeoPoint
import maplog.LogErrorContract
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import dravedor.DraveDorPolicy
import app.dravedor.DraveDorStateListener
import preferences.SharedPreferencesManager

class DraveDorPinHandler @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val mapWrapperContract: MapWrapperContract,
    private val logHelper: LogErrorContract,
    private val draveDorPolicy: DraveDorPolicy
) : MapObserver, DraveDorStateListener {

    companion object {
        const val SHARED_FLOW_BUFFER_CAPACITY = 1
        const val SNAP_TO_ROAD_TIMEOUT = 1500L // in milliseconds
        const val MINIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD = 14f
        const val MAXIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD = 22f
    }

    override var mapId: Int? = null
    /**
     * With no replay, a collector only sees points emitted after it subscribes. The one-slot
     * buffer with DROP_OLDEST keeps tryEmit from failing, so a slow collector receives only the
     * newest pending point.
     */
    private val draveDorFlow = MutableSharedFlow<GeoPoint>(
        extraBufferCapacity = SHARED_FLOW_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
        // While mapId is null, responses for every screen are handled; once start has set it, only
        // responses for that map id get through.
        if (mapId != null && mapId != payload.currentScreen.mapId) return

        val currentZoom = payload.currentZoom
        val sentTimestamp = payload.sentTimestamp

        // Snapping is attempted only when the response reports no area gateway.
        if (response.isAreaGatewayAvailable.not()) {
            val stateString = if (mapRideAdapter.isOriginSelected()) "setDestination" else "setOrigin"

            // reject snap-to-road response when more time than SNAP_TO_ROAD_TIMEOUT has passed
            if (System.currentTimeMillis() - sentTimestamp > SNAP_TO_ROAD_TIMEOUT) {
                logHelper.onCancellingDraveDor(stateString)
                return
            }

            // A missing preference defaults to "1", so snapping stays on unless the user setting
            // holds some other value.
            val isSnappingToRoadEnabledInUserManagement = (sharedPreferencesManager.get<String>("passenger_snap_to_road") ?: "1") == "1"
            val isDraveDorEnabledInABTest = draveDorPolicy.isDraveDorEnabled()
            // The range is inclusive, so zoom 14.0 and 22.0 qualify but 13.9 does not.
            val isSnappingToRoadEnabledInZoomLevels = currentZoom in MINIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD..MAXIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD

            if (isSnappingToRoadEnabledInUserManagement && isDraveDorEnabledInABTest && isSnappingToRoadEnabledInZoomLevels) {
                // Only the first snap-to-road entry and its first point are used; if any of these
                // is null, nothing is emitted or logged.
                response.availableSnapToRoads?.getOrNull(0)?.draveDorPoints?.getOrNull(0)?.input?.let {
                    draveDorFlow.tryEmit(it)
                    logHelper.onDraveDor(stateString)
                }
            }
        }
    }

    override fun output(): Flow<GeoPoint> {
        return draveDorFlow.asSharedFlow()
    }

    override fun start(mapId: Int) {
        // mapId must be set before registering so that the screen filter applies to the first
        // response.
        this.mapId = mapId
        mapWrapperContract.registerMapObserver(this)
    }

    override fun stop() {
        mapWrapperContract.unregisterMapObserver(this)
    }
}
