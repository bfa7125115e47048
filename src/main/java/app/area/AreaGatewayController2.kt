/*
 * Keeps an area and its gates on one map in step with camera events and pin lookup results.
 * startAreaGateway stores the map id and registers for map events. Camera events record the last
 * centre and the whole-number zoom. Each pin response is filtered by map, by age, by zoom and by
 * whether the centre is still inside the current area. It is then pushed to areaGatewaySubject or
 * to the zoomed subject, which init hands to AreaGatewayHandler. Drawing an area marks it pending
 * and current, and choosing a gate debounces pinUpdateTask, which centres the map.
 */
package app.area

import android.content.Context
import android.location.Location
import android.os.Handler
import androidx.core.content.ContextCompat
import cab.tallano.passenger.R
import app.command.MapExtensions.changeCenterWithLatLngBounds
import app.command.MapExtensions.deleteAreaGateway
import app.command.MapExtensions.drawAreaGateway
import app.events.MapEvent
import app.gateway.AreaGatewayContract
import app.gateway.OptionGatewayChecker
import maplog.AreaGatewayLogHelper
import app.map.MapModule
import app.map.config.AreaGatewayConfig
import app.map.model.ZoomInfo
import app.map3.MapManager
import app.map3.MapObserver
import app.pin2.PinFinder
import app.pin2.PinPayload
import app.ride.type.MapRideAdapter
import app.ride4.PinResponse
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import com.mapbox.turf.TurfJoins
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class AreaGatewayController2 @Inject constructor(
    private val context: Context,
    private val mapModule: MapModule,
    internal val mapRideAdapter: MapRideAdapter,
    private val mapModuleWrapper: MapManager,
    private val pinFinder: PinFinder,
    private val getAreaGatewayConfig: OptionGatewayChecker,
    internal val logHelper: AreaGatewayLogHelper
) : MapObserver, AreaGatewayContract {

    companion object {
        /**
         * Whole-number zoom below which the drawn area is hidden and fresh areas with gates are
         * not passed on; a zoom of 11.9 truncates to 11 and counts as below.
         */
        const val STARTING_ZOOM_LEVEL = 12
        const val AREA_GATEWAY_MAX_ZOOM_LEVEL = 18.0
        const val AREA_GATEWAY_MIN_ZOOM_LEVEL = 14.0
        const val SEARCH_PIN_UPDATE_DELAY = 600L
        /**
         * Debounce for pinUpdateTask: a new gate choice within 350 ms cancels the earlier post, so
         * only the last choice moves the pin.
         */
        const val MOVING_PIN_UPDATE_DELAY = 350L
    }

    // Fields
    internal val isUserInsideArea = AtomicBoolean(false)
    /**
     * Moves the pin to the gate chosen last: the optional gate keeps the pin inside the area, a
     * real gate shows the area again if it was hidden and centres the map on that gate.
     */
    private val pinUpdateTask = Runnable {
        // Runs on the handler's thread after the debounce; without a current area or a chosen gate
        // there is nothing to move.
        val area = currentAreaGateway ?: return@Runnable
        val gate = selectedGate ?: return@Runnable
        if (gate == GateConstants.OPTIONAL_GATE) {
            // Kind 0 of AreaGatewayHandler; delayed responses go through kind 1 in init.
            areaGatewayTask.invoke(area)
        } else {
            // Drawing the hidden area again moves the pin to the gate once more, which comes back
            // here with the area drawn.
            if (pendingAreaGateway == null) return@Runnable drawAreaGatewayOnMap(area, gate, true)
            // Reached only while the area is drawn, so centring uses the gates already on screen.
            centerMapOnArea()
            logHelper.logRealGateSelected(area.id, gate.name)
        }
    }
    /**
     * The gate is the one given to drawAreaGatewayOnMap as a real gate, not the gate last moved
     * to; it is null when the area was drawn with isGate false.
     */
    override val latestAreaGateway: Pair<AreaGateway?, Gate?>
        get() = Pair(currentAreaGateway, selectedGateForArea)

    /**
     * The no-argument Handler uses the looper of the thread that builds the controller, so
     * pinUpdateTask runs there.
     */
    private val handler = Handler()
    /**
     * Set when the map is ready; the next finished camera move forces one pin search and clears
     * it.
     */
    private var pinRefreshPending = false
    /**
     * Copied from ignoreFirst; firstResponseSkipped is never cleared here, so at most one response
     * is dropped over this controller's life.
     */
    private var skipFirstResponse = false
    private var firstResponseSkipped = false
    private val areaGatewaySubject = io.reactivex.subjects.PublishSubject.create<AreaGateway>()
    override val areaGatewayObservable: io.reactivex.Observable<AreaGateway>
        get() = areaGatewaySubject.hide()

    override val selectedGateObservable: io.reactivex.Observable<Gate>
        get() = selectedGateSubject.hide()
    private var confirmClickListener: (() -> Unit)? = null
    private var backClickListener: (() -> Unit)? = null
    private var searchClickListener: (() -> Unit)? = null
    /**
     * Made in init from the zoomed subject and ended by dispose.
     */
    private val subscription: io.reactivex.disposables.Disposable
    /**
     * Null until startAreaGateway; while null, map events are ignored and pin responses are not
     * filtered by map.
     */
    override var mapId: Int? = null
    /**
     * Gate last passed to movePinToSelectedGate; read by pinUpdateTask, findNearestGateOrNull and
     * centerMapOnArea.
     */
    private var selectedGate: Gate? = null
    private var currentAreaGateway: AreaGateway? = null
    private val selectedGateSubject = io.reactivex.subjects.PublishSubject.create<Gate>()
    private val zoomedAreaGatewaySubject = io.reactivex.subjects.PublishSubject.create<AreaGateway>()
    /**
     * Camera centre from the last finished move; both stay 0.0 until one arrives.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var zoomLevel = 0
    private var selectedGateForArea: Gate? = null
    /**
     * Area whose shapes are on the map; it becomes null on hiding even when currentAreaGateway
     * stays set, and that case makes pinUpdateTask draw the area again.
     */
    private var pendingAreaGateway: AreaGateway? = null

    private val areaGatewayTask = AreaGatewayHandler(this, 0)

    /**
     * The listener runs first; the choice is then logged as fixed inside the area or on the named
     * gate, and nothing is logged without a current area.
     */
    override fun dispatchAreaGatewayConfirmClick(selectedGate: Gate) {
        confirmClickListener?.invoke()

        currentAreaGateway?.let { area ->
            if (selectedGate == GateConstants.OPTIONAL_GATE) {
                logHelper.logAreaGatewayPinFixedInsideArea(area.id)
            } else {
                logHelper.logAreaGatewayPinFixedOnGate(area.id, selectedGate.name)
            }
        }
    }

    /**
     * Null while the optional gate is chosen; otherwise the gate nearest the last camera centre,
     * paired with its first index in the list, so index 2 when the third gate is nearest.
     */
    override fun findNearestGateOrNull(gates: List<Gate>): Pair<Gate, Int>? {
        if (selectedGate != GateConstants.OPTIONAL_GATE) {
            val center = Location("center").apply {
                latitude = this@AreaGatewayController2.latitude
                longitude = this@AreaGatewayController2.longitude
            }
            val nearest = gates.findNearestGateToTargetOrNull(center)
            return if (nearest != null) Pair(nearest, gates.indexOf(nearest)) else null
        }
        return null
    }

    /**
     * Builds bounds symmetric around a focus point: the area centroid for the optional gate, else
     * the chosen gate's coordinates. These are in longitude, latitude order, so index 1 is
     * latitude. With a focus latitude of 10.0 and a latitude distance of 0.02, the bounds run from
     * 9.98 to 10.02. Zoom is held between 14 and 18.
     */
    fun centerMapOnArea() {
        currentAreaGateway?.let { area ->
            area.removeOptionalGateIfPresent().gates?.let { gates ->
                val (maxLat, maxLng) = gates.calculateMaxCoordinates()
                val (minLat, minLng) = gates.calculateMinCoordinates()
                val isOptional = selectedGate == GateConstants.OPTIONAL_GATE
                val centroid = if (isOptional) area.centroid else selectedGate?.coordinates

                if (centroid != null) {
                    val latDistance = centroid.calculateMaxLatDistance(minLat, maxLat)
                    val lngDistance = centroid.calculateMaxLngDistance(minLng, maxLng)

                    val northEast = TallanoLatLng(centroid[1] + latDistance, centroid[0] + lngDistance)
                    val southWest = TallanoLatLng(centroid[1] - latDistance, centroid[0] - lngDistance)

                    // Without a chosen gate the camera does not move, even when bounds were
                    // computed.
                    selectedGate?.let { gate ->
                        val targetLatLng = gate.getTargetLatLng(isOptional, currentAreaGateway!!)
                        mapId?.let {
                            mapModule.changeCenterWithLatLngBounds(
                                mapId = it,
                                maxLatLng = northEast,
                                minLatLng = southWest,
                                targetLatLng = targetLatLng,
                                zoomInfo = ZoomInfo(14.0, 18.0)
                            )
                        }
                    }
                }
            }
        }
    }


    override fun clearAreaGatewayListeners() {
        confirmClickListener = null
        backClickListener = null
        searchClickListener = null
    }

    override fun dispatchAreaGatewayBackClick() {
        backClickListener?.invoke()
    }


    override fun dispatchAreaGatewaySearchClick() {
        searchClickListener?.invoke()
    }


    /**
     * Clears the current area and its drawing; after this, areas emitted on the zoomed subject are
     * no longer handled.
     */
    override fun dispose() {
        hideCurrentAreaGateway(true)
        subscription.dispose()
    }

    override fun drawAreaGatewayOnMap(
        areaGateway: AreaGateway,
        selectedGate: Gate?,
        isGate: Boolean
    ) {
        // Needs at least one coordinate ring and a gate list; only the first ring is drawn as the
        // outline.
        if (areaGateway.coordinates.isNullOrEmpty() || areaGateway.gates == null) return
        // Redrawing an equal area returns early, and the gate passed with it is then not moved to
        // either.
        if (areaGateway == pendingAreaGateway) return

        // A different drawn area is removed first and current is reset, so at most one area is
        // drawn by this controller.
        if (pendingAreaGateway != null) {
            hideCurrentAreaGateway(true)
        }

        pendingAreaGateway = areaGateway
        // The gate is kept for latestAreaGateway only when it is a real gate.
        selectedGateForArea = if (isGate) selectedGate else null
        currentAreaGateway = areaGateway

        // The optional gate gets no circle on the map.
        val polygon = areaGateway.removeOptionalGateIfPresent()
        val gates = polygon.gates
        val gateCoordinates: List<List<Double>> = if (gates != null) {
            gates.map { it.coordinates }
        } else {
            emptyList()
        }

        mapId?.let { id ->
            val areaId = areaGateway.id
            mapModule.drawAreaGateway(
                mapId = id,
                gatewayId = areaId,
                areaCoordinates = areaGateway.coordinates!![0],
                gatewayCoordinates = gateCoordinates,
                areaFillColor = ContextCompat.getColor(context, R.color.area_fill_color),
                areaStrokeWidth = 2,
                gatewayFillColor = ContextCompat.getColor(context, R.color.gate_fill_color),
                bigCircleStrokeWidth = AreaGatewayConfig.Default.gatewayBigCircleStrokeWidth,
                gatewayStrokeWidth = AreaGatewayConfig.Default.gatewaySmallCircleStrokeWidth
            )
        }

        // Schedules the debounced update; when this call came from pinUpdateTask, the area is now
        // pending, so the next run centres the map.
        if (selectedGate != null) {
            this.movePinToSelectedGate(selectedGate)
        }
    }

    /**
     * Shapes are deleted by the pending area's id; with resetCurrent false the current area
     * survives, so pinUpdateTask can draw it again.
     */
    override fun hideCurrentAreaGateway(resetCurrent: Boolean) {
        pendingAreaGateway?.let { area ->
            mapId?.let { id ->
                mapModule.deleteAreaGateway(id, area.id)
            }
        }
        if (resetCurrent) {
            currentAreaGateway = null
        }
        pendingAreaGateway = null
    }


    override fun movePinToSelectedGate(gate: Gate) {
        // Keeps setting the gate, emitting it and reposting the task together when called from
        // more than one thread.
        synchronized(this) {
            selectedGate = gate
            selectedGateSubject.onNext(gate)
            // Removing before posting makes this a debounce.
            handler.removeCallbacks(pinUpdateTask)
            handler.postDelayed(pinUpdateTask, MOVING_PIN_UPDATE_DELAY)
        }
    }

    override fun onNewMapEvent(mapEvent: MapEvent) {
        val eventMapId = mapEvent.mapId
        // Events before start or for other maps are ignored. A camera move that starts cancels the
        // pending pin update.
        if (mapId == null || eventMapId != mapId) return

        when (mapEvent) {
            is MapEvent.MapIsReady -> pinRefreshPending = true
            is MapEvent.CameraCenterChangeStarted -> handler.removeCallbacks(pinUpdateTask)
            is MapEvent.CameraCenterChangeFinished -> {
                val center = mapEvent.cameraPayLoad.center
                latitude = center.lat
                longitude = center.lng
                // Runs once per ready map, giving a pin search for the first settled camera
                // position.
                if (pinRefreshPending) {
                    pinFinder.forceFindPin()
                    pinRefreshPending = false
                }
            }
            is MapEvent.CameraZoomChanging -> {
                val payload = mapEvent.cameraPayLoad
                // Truncates: zoom 11.9 becomes 11.
                zoomLevel = payload.zoom.toInt()

                if (zoomLevel < STARTING_ZOOM_LEVEL) {
                    // Subscribers receive a placeholder area built from empty and null fields,
                    // then the drawn area is removed.
                    val emptyArea = AreaGateway("", "", "", null, null, emptyList())
                    areaGatewaySubject.onNext(emptyArea)
                    hideCurrentAreaGateway(true)
                }
            }
            else -> {}
        }
    }

    override fun onNewPinResponse(response: PinResponse, payload: PinPayload) {
        val currentMapId = mapId
        // Responses for another map's screen are dropped.
        if (currentMapId != null && currentMapId != payload.currentScreen.mapId) return
        if (skipFirstResponse && !firstResponseSkipped) {
            firstResponseSkipped = true
            return
        }

        var isInside = false
        // While the user is marked inside, a response is ignored as long as the camera centre
        // stays inside the current area's polygon; TurfJoins.inside takes longitude first.
        if (isUserInsideArea.get()) {
            currentAreaGateway?.let {
                val polygon = it.toPolygon()
                isInside = polygon?.let {
                    TurfJoins.inside(
                        Point.fromLngLat(longitude, latitude),
                        it
                    )
                } ?: false
            }
        }

        if (!isInside) {
            // Cleared once the centre leaves, so later responses are handled until something sets
            // it again.
            isUserInsideArea.set(false)
            val timestamp = payload.sentTimestamp
            if (response != null) {
                // A request sent at 1000 ms and handled at 3000 ms is 2000 ms old, past 1850, so
                // it counts as delayed.
                val currentTime = System.currentTimeMillis()
                // Responses older than this are treated as stale
                val isDelayed = currentTime - timestamp > 1850L
                var areaGateway = response.areaGateway

                if (areaGateway != null) {
                    // Delayed areas with gates at zoom 12 or more go only to the zoomed subject,
                    // never to areaGatewaySubject.
                    if (isDelayed) {
                        if (!areaGateway.gates.isNullOrEmpty() && zoomLevel >= STARTING_ZOOM_LEVEL) {
                            zoomedAreaGatewaySubject.onNext(areaGateway)
                        }
                    } else {
                        if (!areaGateway.gates.isNullOrEmpty()) {
                            // The optional gate is added per configuration, only to fresh areas
                            // that have gates.
                            areaGateway = areaGateway.addOptionalGateIfNeeded(getAreaGatewayConfig.isOptionGatewayEnabled())
                        }
                        // Areas without gates are always passed on; areas with gates below zoom 12
                        // hide the current drawing instead.
                        if (zoomLevel >= STARTING_ZOOM_LEVEL || areaGateway.gates.isNullOrEmpty()) {
                            areaGatewaySubject.onNext(areaGateway)
                        } else {
                            hideCurrentAreaGateway(true)
                        }
                    }
                }
            }
        }
    }

    override fun setAreaGatewayBackClickListener(listener: () -> Unit) {
        backClickListener = listener
    }

    override fun setAreaGatewayConfirmClickListener(listener: () -> Unit) {
        confirmClickListener = listener
    }

    override fun setAreaGatewaySearchClickListener(listener: () -> Unit) {
        searchClickListener = listener
    }

    /**
     * The map id is set before registering, so the first event is already filtered by map.
     */
    override fun startAreaGateway(mapId: Int, ignoreFirst: Boolean) {
        this.mapId = mapId
        skipFirstResponse = ignoreFirst
        mapModuleWrapper.registerMapObserver(this)
    }

    /**
     * Only the pending pin update and map events stop; the map id and any drawing remain.
     */
    override fun stopAreaGateway() {
        handler.removeCallbacks(pinUpdateTask)
        mapModuleWrapper.unregisterMapObserver(this)
    }

    /**
     * Init runs after the property initializers above, so the zoomed subject already exists;
     * errors are only printed.
     */
    init { subscription = zoomedAreaGatewaySubject.subscribe({ AreaGatewayHandler(this, 1).invoke(it) }, { it.printStackTrace() }) }
}
