/*
 * Snaps the map pin to a nearby road point from pin responses when no area gateway is available.
 * Each response is first checked for age; stale ones are only reported. Fresh ones are checked
 * against a preference and a zoom range, then move the camera, report the snap and notify
 * registered listeners in order.
 */
package cab.snapp.map

import cab.tallano.mapmodule.MapModule
import app.dravedor.Point
import app.ride.RideStateUtils
import app.ride4.PinResponse
import app.ride.state3.RideStateMachine
import cab.snapp.passenger.helpers.report.helper.AppMetricaReportHelper
import cab.tallano.passenger.helpers.report.helper.ReportManagerHelper
import preferences.SharedPreferencesManager

import org.json.JSONObject

class MapDraveDorManager(
    mapId: Int,
    private val rideDataManager: RideStateMachine,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val mapModule: MapModule
) :
    MapObserver(mapId) {
    private val draveDorListeners = ArrayList<DraveDorListener>()

    override fun onNewPinResponse(response: PinResponse, zoom: Float, time: Long, requestCode: Int) {
        if (!response.isAreaGatewayAvailable) {
            // Responses older than 1500 ms are dropped after reporting a cancellation, and the
            // camera does not move.
            if (System.currentTimeMillis() - time > SNAP_TO_ROAD_TIMEOUT) {
                // The report key depends only on whether the ride state equals ORIGIN_SELECTED.
                val state: String = if (rideDataManager.currentState != RideStateUtils.ORIGIN_SELECTED) "setOrigin" else "setDestination"
                val report: JSONObject =
                    AppMetricaReportHelper.Builder().addKeyValue(state, "draveDorCancelling")
                        .build()
                ReportManagerHelper.getInstance().sendNestedEventViaAppmetrica("Pre-ride", report)
                return
            }
            // A missing preference counts as enabled, as does "1"; any other value turns snapping
            // off.
            val draveDor: String? =
                sharedPreferencesManager.get("passenger_snap_to_road") as String?
            if (draveDor == null || draveDor == "1") {
                // Inclusive range: zoom 14.0 and 18.0 snap, while 18.5 does not.
                if (zoom in MINIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD..MAXIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD) {
                    val point: Point? =
                        response.availableSnapToRoads?.firstOrNull()?.draveDorPoints?.firstOrNull()?.input
                    if (point != null) {
                        // The current zoom is passed back, so only the center changes.
                        mapModule.moveAnimatedWithZoom(mapId, point.latitude, point.longitude, zoom)
                        val state: String = if (rideDataManager.currentState != RideStateUtils.ORIGIN_SELECTED) "setOrigin" else "setDestination"
                        val report: JSONObject =
                            AppMetricaReportHelper.Builder().addKeyValue(state, "draveDor")
                                .build()
                        ReportManagerHelper.getInstance()
                            .sendNestedEventViaAppmetrica("Pre-ride", report)
                        for (draveDorListener: DraveDorListener in draveDorListeners) draveDorListener.onDraveDor()
                    }
                }
            }
        }
    }

    public override fun dispose() {
        draveDorListeners.clear()
    }

    /**
     * The same listener is never added twice, so it is notified once per snap.
     */
    fun addDraveDorListener(draveDorListener: DraveDorListener) {
        if (!draveDorListeners.contains(draveDorListener)) draveDorListeners.add(
            draveDorListener
        )
    }

    interface DraveDorListener {
        fun onDraveDor()
    }

    companion object {
        const val MINIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD: Float = 14f
        const val MAXIMUM_ZOOM_LEVEL_TO_SNAP_THE_PIN_TO_THE_ROAD: Float = 18f
        const val SNAP_TO_ROAD_TIMEOUT = 1500L
    }
}
