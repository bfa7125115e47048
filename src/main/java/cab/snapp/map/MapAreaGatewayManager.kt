/*
 * Draws and publishes area gateways for one map, driven by pin responses and camera events. Camera
 * events keep the center and truncated zoom current. Pin responses are then filtered by age and
 * zoom, sent on the normal or the timeout stream, and drawn or removed through mapModule. At most
 * one gateway is drawn at a time, and currentlyShowingAreaGateway tracks it so it can be deleted
 * later. Gate selection is debounced on a Handler before the camera moves. dispose leaves any
 * queued move in place but clears the selected gate, so that move returns early.
 */
package cab.snapp.map

import android.location.Location
import android.os.Handler

import androidx.core.content.ContextCompat

import app.map.MapModule
import app.command.MapExtensions.deleteAreaGateway
import app.command.MapExtensions.drawAreaGateway
import app.command.MapExtensions.moveAnimated
import app.events.MapEvent
import app.map.config.AreaGatewayConfig
import cab.tallano.passenger.BaseApplication
import cab.tallano.passenger.R
import area.gateway2.AreaGateway
import area.gateway2.Gate
import app.ride4.PinResponse

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class MapAreaGatewayManager(
    mapId: Int,
    val mapModule: MapModule
) : MapObserver(mapId) {

    /**
     * Starts true and is only ever written by setShouldSendPinRequest and updateAreaGateway.
     */
    private var shouldUpdate: Boolean = true
    private val areaGatewayPublishSubject = PublishSubject.create<AreaGateway>()
    private val areaGatewayTimeoutPublishSubject = PublishSubject.create<AreaGateway>()
    private var currentlyShowingAreaGateway: AreaGateway? = null
    /**
     * Set only from camera events for this map, so it stays 0 (below STARTING_ZOOM_LEVEL) until
     * the first such event arrives.
     */
    private var zoomLevel: Int = 0
    private var centerLatitude: Double = 0.0
    private var centerLongitude: Double = 0.0
    /**
     * Armed by MapIsReady and consumed by the next CameraCenterChangeFinished.
     */
    private var shouldUpdateForTheFirstTime = false
    /**
     * Cleared after the first response of any kind, including one skipped by the check below.
     */
    private var isFirstTimePinResponse = true


    override fun onNewPinResponse(response: PinResponse, zoom: Float, time: Long, requestCode: Int) {
        // The first pin response on the second/change destination maps is skipped
        if (!isFirstTimePinResponse || mapId != R.id.view_second_destination_map_parent && mapId != R.id.view_change_destination_map_parent) {
            // A response older than 1850 ms counts as timed out. If it has gates and the zoom is
            // at least 12, it goes only to the timeout stream and is not drawn. Otherwise it falls
            // through and is handled like a fresh one.
            if (System.currentTimeMillis() - time > 1850L) {
                // time out. check is there any answer?
                if (!response.areaGateway?.gates.isNullOrEmpty() && zoomLevel >= STARTING_ZOOM_LEVEL) {
                    areaGatewayTimeoutPublishSubject.onNext(response.areaGateway)
                    isFirstTimePinResponse = false
                    return
                }
            }
            if (response.areaGateway != null) {
                // Below zoom 12 only gate-less gateways are published, so subscribers never see
                // gates they cannot see drawn.
                if (zoomLevel < STARTING_ZOOM_LEVEL) {
                    if (response.areaGateway.gates.isNullOrEmpty()) areaGatewayPublishSubject.onNext(
                        response.areaGateway
                    )
                } else {
                    areaGatewayPublishSubject.onNext(response.areaGateway)
                }

                // Drawing follows the same rule: zoom 11 or a gateway without gates removes the
                // current drawing, while zoom 12 or more with gates draws it.
                if (zoomLevel < STARTING_ZOOM_LEVEL || response.areaGateway.gates.isNullOrEmpty()) {
                    hideCurrentAreaGateway()
                } else {
                    showAreaGateway(response.areaGateway)
                }
            }
        }
        isFirstTimePinResponse = false
    }

    override fun shouldSendPinRequest(): Boolean {
        return shouldUpdate
    }

    /**
     * The passed value replaces the flag. updateAreaGateway is the other path that sets it back to
     * true.
     */
    public override fun setShouldSendPinRequest(shouldUpdate: Boolean) {
        this.shouldUpdate = shouldUpdate
    }

    public override fun dispose() {
        hideCurrentAreaGateway()
        currentlyShowingAreaGateway = null
        selectedGateway = null
    }

    val areaGatewayListener: Observable<AreaGateway>
        get() = areaGatewayPublishSubject.hide()

    val areaGatewayTimeoutListener: Observable<AreaGateway>
        get() = areaGatewayTimeoutPublishSubject.hide()

    @JvmOverloads
    fun updateAreaGateway(shouldDisableFirstTime: Boolean = false) {
        shouldUpdate = true
        // Skips the first-response rule, so the next pin response on the second/change destination
        // maps is handled, not dropped.
        if (shouldDisableFirstTime) isFirstTimePinResponse = false
    }

    private var selectedGateway: Gate? = null
    /**
     * Built with no explicit Looper, so it posts to the looper of the thread that creates this
     * manager.
     */
    private val selectGatewayHandler = Handler()
    private val selectGatewayRunnable = Runnable {
        // Gate coordinates hold longitude at index 0 and latitude at index 1, as
        // getNearestGateWithIndex also reads them. Fewer than two entries, or a gate cleared by
        // dispose, means no move.
        if ((selectedGateway?.coordinates?.size ?: 0) < 2)
            return@Runnable
        mapModule.moveAnimated(
            mapId, selectedGateway?.coordinates?.get(1)!!,
            selectedGateway?.coordinates?.get(0)!!, zoom = AREA_GATEWAY_ZOOM_LEVEL
        )

        selectedGateway = null
    }

    /**
     * Debounce: each call cancels the pending move and reschedules it 350 ms later. Gates chosen
     * 100 ms apart therefore move the camera only once, to the last one.
     */
    fun moveToGateAfterSelection(gate: Gate) {
        synchronized(this) {
            selectedGateway = gate
            selectGatewayHandler.removeCallbacks(selectGatewayRunnable)
            selectGatewayHandler.postDelayed(selectGatewayRunnable, MOVING_PIN_UPDATE_DELAY)
        }
    }

    fun hideCurrentAreaGateway() {
        if (currentlyShowingAreaGateway != null) {
            val areaGateway = currentlyShowingAreaGateway
            // The field is cleared before the delete call, so a repeat call finds nothing to
            // remove.
            currentlyShowingAreaGateway = null
            areaGateway?.let { mapModule.deleteAreaGateway(mapId, it.id) }
        }
    }

    fun showAreaGateway(areaGateway: AreaGateway) {
        // A gateway equal (==) to the one already drawn is not redrawn, so repeated responses for
        // the same area do not flicker.
        if (areaGateway.coordinates.isNullOrEmpty() || areaGateway.gates == null || areaGateway == currentlyShowingAreaGateway) {
            return
        }
        if (currentlyShowingAreaGateway != null) hideCurrentAreaGateway()
        currentlyShowingAreaGateway = areaGateway

        // Only the first entry of coordinates is passed as the area outline, together with each
        // gate's coordinate list.
        mapModule.drawAreaGateway(
            mapId,
            areaGateway.id,
            areaGateway.coordinates!![0],
            areaGateway.gates!!.map { it.coordinates },
            ContextCompat.getColor(BaseApplication.getContext(), cab.tallano.passenger.play.R.color.deep_green_alpha),
            ContextCompat.getColor(BaseApplication.getContext(), cab.tallano.passenger.play.R.color.green),
            bigCircleStrokeWidth = AreaGatewayConfig.Default.gatewayBigCircleStrokeWidth,
            gatewayStrokeWidth = AreaGatewayConfig.Default.gatewaySmallCircleStrokeWidth
        )
    }

    /**
     * Picks the gate closest to the last camera center by Location.distanceTo and returns it with
     * its list index. An empty list gives null.
     */
    fun getNearestGateWithIndex(gates: List<Gate>): Pair<Gate, Int>? {
        val centerLocation = Location("center")
        centerLocation.latitude = centerLatitude
        centerLocation.longitude = centerLongitude
        val minGate = gates.minByOrNull {
            val point = Location("point")
            // A gate with fewer than two coordinates is measured from a Location left at latitude
            // 0, longitude 0.
            if (it.coordinates.size >= 2) {
                point.latitude = it.coordinates[1]!!
                point.longitude = it.coordinates[0]!!
            }
            centerLocation.distanceTo(point)
        }
        // indexOf returns the first equal element, so among equal gates the lower index is
        // reported.
        return if (minGate != null) Pair(minGate, gates.indexOf(minGate)) else null
    }


    override fun onNewMapEvent(mapEvent: MapEvent) {
        if (mapEvent.mapId == mapId) {
            when (mapEvent) {
                is MapEvent.CameraCenterChanging, is MapEvent.CameraZoomChanging -> {
                    // The zoom is truncated, so 11.9 becomes 11 and hides gateways, while 12.0
                    // keeps them.
                    val event = if (mapEvent is MapEvent.CameraCenterChanging) mapEvent.cameraPayLoad else (mapEvent as MapEvent.CameraZoomChanging).cameraPayLoad
                    centerLatitude = event.center.lat
                    centerLongitude = event.center.lng
                    zoomLevel = event.zoom.toInt()
                    if (zoomLevel < STARTING_ZOOM_LEVEL) {
                        // A placeholder gateway with no gates tells subscribers that nothing is
                        // shown while zoomed out.
                        areaGatewayPublishSubject.onNext(AreaGateway("", "", "", null, null, null))
                        hideCurrentAreaGateway()
                    }
                }
                is MapEvent.CameraCenterChangeFinished -> {
                    // A map-ready event arms a single refresh, which the next finished camera move performs once.
                    if (shouldUpdateForTheFirstTime) {
                        updateAreaGateway()
                        shouldUpdateForTheFirstTime = false
                    }
                }
                is MapEvent.MapIsReady -> shouldUpdateForTheFirstTime = true
                else -> {}
            }
        }
    }

    companion object {
        const val SEARCH_PIN_UPDATE_DELAY = 600L
        const val MOVING_PIN_UPDATE_DELAY = 350L
        /**
         * Compared against the truncated camera zoom.
         */
        const val STARTING_ZOOM_LEVEL = 12
        /**
         * The zoom used when the camera moves to a selected gate.
         */
        const val AREA_GATEWAY_ZOOM_LEVEL = 14f
    }
}
