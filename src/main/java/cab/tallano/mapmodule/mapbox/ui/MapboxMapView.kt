/*
 * Adapts the Mapbox MapView to the app's map control interfaces. Camera requests become Mapbox
 * camera options, drawing requests become edits to the loaded style, and lock or rotate requests
 * become gesture plugin settings. Setup happens in two steps. onAttach registers load listeners
 * and either loads a URL style or calls setupMap at once. setupMap then, once per attach, hides
 * the map chrome, clamps zoom, wires the click and camera listeners, subscribes four camera event
 * streams and publishes MapIsReady. A lazily built MapCameraSource receives raw touches from
 * dispatchTouchEvent and programmatic moves through its onApiMoveListener; onDetachedFromWindow
 * removes the listeners and disposes the subscriptions.
 */
package cab.tallano.mapmodule.mapbox.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import app.command.MapCommand.AnimationCallback
import app.common.SettingsActionFunction
import app.events.EventBus2
import app.events.MapEvent
import app.map.source.MapCameraSource
import app.map.config.MapConfig
import app.map.config.Target
import gesture.DoubleTapAdapter
import gesture.GestureListenerAdapter
import app.map.mapview.MapClickListener
import app.map.mapview.MapLoadErrorListener
import app.map.mapview.MapLongClickListener
import app.map.mapview.MapRenderCompleteListener
import app.map.mapview.MapViewActionFunction
import app.map.mapview.MapboxMarkerManager
import app.map.mapview.StyleLoadedCallback
import app.map.mapview.TrafficLayerVisibilityListener
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.InterpolateInfo
import app.map.model.Padding
import app.map.model.PoiContent
import app.map.model.ZoomInfo
import app.map.overlay.LayerOrderManager
import app.map.overlay.PredefinedLayerController
import app.map.overlay.*
import app.map2.R
import app.shared.ProviderFunction
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.CameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.removeOnMoveListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.logo.logo
import com.mapbox.maps.plugin.scalebar.scalebar
import java.lang.ref.WeakReference
import kotlin.time.Duration
import map.control.MapControl
import map.control.MarkerControl
import mapanimation.createMapAnimationOptions
import mapping.toEdgeInset
import mapping.toPoint

public class MapboxMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : MapView(context, attrs, defStyleAttr),
    MapControl,
    MapControl.AreaGatewayControl,
    MapCameraSource.CameraStateProvider {

    /**
     * onDetachedFromWindow drops every pending callback and message on this handler, so work
     * posted here does not run after the view leaves the window.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Built on first access and then reused. The add and remove listener helpers therefore see the
     * same onMoveListener and cameraAnimationsLifecycleListener instances.
     */
    private val cameraMapEventsDetectorDelegate: Lazy<MapCameraSource> =
        lazy(ProviderFunction(13, context, this))

    private val cameraMapEventsDetector
        get(): MapCameraSource = cameraMapEventsDetectorDelegate.value
    /**
     * Kept as fields so that onDetachedFromWindow removes the same instances that setupMap added;
     * a freshly built listener would not match the registered one.
     */
    private val mapClickListener = MapClickListener(this)
    private val mapLongClickListener = MapLongClickListener(this)
    /**
     * Each holds one subscription made in setupMap. onDetachedFromWindow disposes and nulls it,
     * and the next setupMap replaces it.
     */
    private var centerChangeStartedDisposable: io.reactivex.disposables.Disposable? = null
    private var centerChangingDisposable: io.reactivex.disposables.Disposable? = null
    private var centerChangeFinishedDisposable: io.reactivex.disposables.Disposable? = null
    private var zoomChangingDisposable: io.reactivex.disposables.Disposable? = null

    /**
     * Must be set before setupMap runs, because setupMap publishes MapIsReady through it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    public override lateinit var eventPublisher: EventBus2
    /**
     * Null until onAttach, so markerManager() returns null and clear skips the marker cache before
     * then.
     */
    private var markerManager: MapboxMarkerManager? = null
    /**
     * Created in setupMap. Before that, layer ordering and predefined layer calls do nothing
     * because of the safe calls.
     */
    private var layerOrderManager: LayerOrderManager? = null
    private var predefinedLayerManager: PredefinedLayerController? = null

    /**
     * Keeps setupMap from running twice; onDetach resets it so that the next attach sets up again.
     */
    private var mapInitialized = false
    /**
     * Read by onAttach for the style, by setupMap for max zoom and by drawAreaGateway for min
     * zooms, so it must be assigned before onAttach.
     */
    public override lateinit var mapConfig: MapConfig

    /**
     * Receives every touch from dispatchTouchEvent, so the double-tap listener below sees the
     * second tap's events.
     */
    private val gestureDetector: GestureDetectorCompat

    init {
        // Gives accessibility services a spoken label for the map view.
        contentDescription = context.getString(R.string.map_view_content_description)
        // Detects double-tap drags to disable scrolling and keep zooming anchored at the view's center
        gestureDetector = GestureDetectorCompat(context, GestureListenerAdapter())
        // Called for the down, move and up of the second tap; only a drag after that tap changes
        // settings. The false result has no effect, because dispatchTouchEvent ignores the
        // detector's return value.
        gestureDetector.setOnDoubleTapListener(object : DoubleTapAdapter() {            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_MOVE) {
                    gestures.updateSettings(SettingsActionFunction(29))
                    gestures.updateSettings(MapViewActionFunction(this@MapboxMapView, 4))
                }
                return false
            }
        })
    }

    /**
     * Uses the callback form of getStyle, so the change applies once a style is loaded instead of
     * being skipped like the draw calls below.
     */
    private fun setTrafficLayerVisibility(visible: Boolean) {
        getMapboxMap().getStyle(TrafficLayerVisibilityListener(this, visible))
    }

    /**
     * A tilt or zoom of -1f means keep the current value, because unset CameraOptions fields are
     * left unchanged by easeTo. Example: zoom -1f with tilt 30f eases the center and pitch to 30
     * degrees while the zoom stays. Passing onApiMoveListener lets the camera source report this
     * programmatic move.
     */
    public override fun animateCameraWithNewPosition(
        cameraPosition: CameraPosition2,
        durationInMillis: Int,
        padding: Padding,
        animationCallback: AnimationCallback?
    ) {
        val cOptionBuilder = CameraOptions.Builder()
            .center(cameraPosition.toPoint())
            .padding(padding.toEdgeInset())
        if (cameraPosition.tilt != -1f) {
            cOptionBuilder.pitch(cameraPosition.tilt.toDouble())
        }

        if (cameraPosition.zoom != -1f) {
            cOptionBuilder.zoom(cameraPosition.zoom.toDouble())
        }
        getMapboxMap().easeTo(
            cOptionBuilder.build(),
            durationInMillis.createMapAnimationOptions(
                cameraMapEventsDetector.onApiMoveListener,
                animationCallback
            )
        )
    }

    /**
     * Setup main map configurations when it's ready
     */
    fun setupMap() {
        // Runs from onAttach or after a URL style loads; this flag makes the second of these calls
        // a no-op until onDetach.
        if (mapInitialized) return
        mapInitialized = true

        // Rotate and pitch gestures start off; setRotateGestureEnabled can turn rotation back on
        // later.
        logo.enabled = false
        attribution.enabled = false
        scalebar.enabled = false
        gestures.rotateEnabled = false
        gestures.pitchEnabled = false

        getMapboxMap().apply {
            // Example: a maxZoomLevel of null gives a zoom range of 4.0 to 18.0.
            setBounds(
                CameraBoundsOptions.Builder().maxZoom(mapConfig.maxZoomLevel?.toDouble() ?: 18.0)
                    .minZoom(4.0).build()
            )

            // Registers the detector's move and animation lifecycle listeners; the matching
            // removal happens in onDetachedFromWindow.
            cameraAnimationsPlugin {
                addCameraListeners(this@apply, this@MapboxMapView, this)
            }

            // Setup listeners
            addOnMapClickListener(mapClickListener)
            addOnMapLongClickListener(mapLongClickListener)

            // Each camera stream goes to a MapViewActionFunction bound to this view with its own
            // integer argument. The returned Disposable is kept for disposal on detach.
            centerChangeStartedDisposable = cameraMapEventsDetector.onCenterChangeStarted
                .subscribe(MapViewActionFunction(this@MapboxMapView, 0)::invoke)

            centerChangingDisposable = cameraMapEventsDetector.onCenterChanging
                .subscribe(MapViewActionFunction(this@MapboxMapView, 1)::invoke)

            centerChangeFinishedDisposable = cameraMapEventsDetector.onCenterChangeFinished
                .subscribe(MapViewActionFunction(this@MapboxMapView, 2)::invoke)

            zoomChangingDisposable = cameraMapEventsDetector.onZoomChanging
                .subscribe(MapViewActionFunction(this@MapboxMapView, 3)::invoke)

            // The managers reach the map through WeakReference, so they do not by themselves keep
            // it reachable.
            layerOrderManager = LayerOrderManager(WeakReference(getMapboxMap()))
            predefinedLayerManager = PredefinedLayerController(WeakReference(getMapboxMap()))

            // Published last, after the listeners and managers exist, so receivers can order or
            // show layers right away; it carries the view id that mapID also returns.
            eventPublisher.publishEvent(MapEvent.MapIsReady(id))
        }
    }

    /**
     * The two corners form a ring, and cameraForGeometry fits a camera to it. Only the fitted zoom
     * is kept, clamped to zoomInfo, and the center is replaced by targetLatLng. Example: a fitted
     * zoom of 17.2 with a range of 10 to 16 becomes 16. A null zoom stays null, so the current
     * zoom is kept.
     */
    public override fun changeCenterWithLatLngBounds(
        maxLatLng: TallanoLatLng,
        minLatLng: TallanoLatLng,
        targetLatLng: TallanoLatLng,
        zoomInfo: ZoomInfo,
        padding: Padding,
        duration: Int,
        animationCallback: AnimationCallback?
    ) {
        val latLngBoundsList = mutableListOf<Point>()
        latLngBoundsList.add(maxLatLng.toPoint())
        latLngBoundsList.add(minLatLng.toPoint())
        val geometry = Polygon.fromLngLats(listOf(latLngBoundsList))
        getMapboxMap().cameraForGeometry(geometry).apply {
            val currentZoom = this.zoom
            val cameraOptions = this.toBuilder()
                .zoom(currentZoom?.coerceIn(zoomInfo.minZoomLevel, zoomInfo.maxZoomLevel))
                .center(targetLatLng.toPoint())
                .padding(padding.toEdgeInset())
                .build()
            getMapboxMap().easeTo(
                cameraOptions,
                duration.createMapAnimationOptions(
                    cameraMapEventsDetector.onApiMoveListener,
                    animationCallback
                )
            )
        }
    }

    /**
     * Marker cache clearing happens even without a loaded style; the style removals are skipped
     * when getStyle returns null.
     */
    public override fun clear() {
        markerManager?.clearCache()
        getMapboxMap().getStyle()?.apply {
            removeRoutes()
            removeAreaGateways()
            removePolygons()
            removePolylines()
        }
    }

    /**
     * Only pitch, zoom and center are copied; bearing and padding of the live camera state are not
     * part of the result.
     */
    public override fun currentCameraPosition(): CameraPosition2 {
        val cameraState = getMapboxMap().cameraState
        return CameraPosition2.builder()
            .tilt(cameraState.pitch.toFloat())
            .zoom(cameraState.zoom.toFloat())
            .target(
                lat = cameraState.center.latitude(),
                lng = cameraState.center.longitude()
            )
            .build()
    }

    /**
     * Runs the camera detector first, then the double-tap detector, then the settings changes, and
     * only then passes the event to super, so Mapbox gesture handling sees settings already
     * updated for this event.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        cameraMapEventsDetector.dispatchTouchEvent(ev)
        
        gestureDetector.onTouchEvent(ev)
        
        // تشخیص pinch با تعداد انگشتان
        if (ev.pointerCount > 1) {
            // حالت multi-touch (pinch یا rotate) تشخیص داده شد
            
            // Disable scrolling and anchor zooming at the view's center
            gestures.updateSettings(SettingsActionFunction(29))
            gestures.updateSettings(MapViewActionFunction(this, 4))
        } else if (ev.action == MotionEvent.ACTION_UP) {
            // ACTION_UP arrives when the last finger lifts. It restores scrolling and clears the
            // focal point set by the pinch and double-tap drag paths.
            gestures.updateSettings { scrollEnabled = true }
            gestures.updateSettings { focalPoint = null }
        }
        
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Minimum zooms for the area and the gateway come from mapConfig.areaGatewayConfig; nothing is
     * drawn while no style is loaded.
     */
    public override fun drawAreaGateway(
        gatewayId: String,
        areaCoordinates: List<TallanoLatLng>,
        gatewayCoordinates: List<TallanoLatLng>,
        fillColor: Int,
        alpha: Int,
        areaZIndex: Int,
        areaGatewayZIndex: Int,
        fillColorActive: Int,
        inactive: Int,
        strokeColor: Int,
        boxoffColorFence: Int,
        boxoffColorPolyLine: Int
    ) {
        getMapboxMap().getStyle()?.let { style ->
            style.addAreaGateway(
                gatewayId,
                areaCoordinates,
                gatewayCoordinates,
                mapConfig.areaGatewayConfig.areaMinZoom.toDouble(),
                mapConfig.areaGatewayConfig.gatewayMinZoom.toDouble(),
                fillColor,
                alpha,
                areaZIndex,
                boxoffColorFence,
                areaGatewayZIndex,
                inactive,
                boxoffColorPolyLine,
                boxoffColorFence,
                fillColorActive,
                strokeColor,
                boxoffColorPolyLine
            )
        }
    }

    /**
     * The Int id is turned into a string here and in removePolyLine the same way, so the two calls
     * refer to the same layer.
     */
    public override fun drawPolyLine(polylineId: Int, latLongs: List<TallanoLatLng>, width: Int, color: Int) {
        getMapboxMap().getStyle()?.let { style ->
            style.addPolyline(
                polylineId = polylineId.toString(),
                coordinates = latLongs,
                lineWidth = width,
                lineColor = color
            )
        }
    }

    /**
     * The polygon id is stringified as in removePolygon, so removal finds the same layer.
     */
    public override fun drawPolygon(polygonId: Int, latLngs: List<TallanoLatLng>, color: Int, dashWidth: Int?, gapWidth: Int?) {
        getMapboxMap().getStyle()?.let { style ->
            style.addPolygon(
                polygonId = polygonId.toString(),
                coordinates = latLngs,
                fillColor = color,
                borderColor = dashWidth,
                borderWidth = gapWidth
            )
        }
    }

    /**
     * routeId is the key that updateRoute and removeRoute use to find this route.
     */
    public override fun drawRoute(
        routeId: String,
        wayPoints: List<TallanoLatLng>,
        routeWidth: Int,
        routeColor: Int,
        scale: Float
    ) {
        getMapboxMap().getStyle()?.let { style ->
            style.addRoute(
                routeId = routeId,
                wayPoints = wayPoints,
                lineWidth = routeWidth,
                lineColor = routeColor,
                lineOpacity = scale
            )
        }
    }

    /**
     * No-op before setupMap creates predefinedLayerManager.
     */
    public override fun hidePredefinedLayer(predefinedLayerId: String) {
        predefinedLayerManager?.hidePredefineLayer(predefinedLayerId)
    }

    /**
     * Returns the Android view id, the same value sent in MapIsReady.
     */
    public override fun mapID(): Int = id

    public override fun markerManager(): MarkerControl? = markerManager

    /**
     * Both layer moves are skipped silently until setupMap creates layerOrderManager.
     */
    public override fun moveLayersAbove(targetLayers: List<String>, aboveToLayers: List<String>) {
        layerOrderManager?.moveLayersAbove(targetLayers, aboveToLayers)
    }

    public override fun moveLayersBelow(targetLayers: List<String>, belowToLayers: List<String>) {
        layerOrderManager?.moveLayersBelow(targetLayers, belowToLayers)
    }

    /**
     * Lifecycle management methods
     */

    public override fun onAttach(bundle: Bundle?) {
        // The load listeners are added before the style starts loading, so completion and load
        // errors for this load are reported.
        getMapboxMap().apply {
            addOnMapLoadedListener(MapRenderCompleteListener(this@MapboxMapView, this))
            addOnMapLoadErrorListener(MapLoadErrorListener(this@MapboxMapView))

            // With a URL style, setupMap is not called here. Any other style target sets up
            // immediately, before markerManager is created below.
            if (mapConfig.style is Target.URL) {
                loadStyleUri((mapConfig.style as Target.URL).url, StyleLoadedCallback(this@MapboxMapView, 0))
            } else {
                setupMap()
            }

            markerManager = MapboxMarkerManager(context, map = this)
        }
    }

    /**
     * Only re-arms setupMap; listeners and subscriptions are released in onDetachedFromWindow.
     */
    public override fun onDetach() {
        mapInitialized = false
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // A null token removes every pending callback and message on the handler.
        mainHandler.removeCallbacksAndMessages(null)

        // Clean up map resources
        getMapboxMap().apply {
            // Mirrors the registrations made in setupMap, using the same field and lazy-detector
            // instances.
            cameraAnimationsPlugin { removeCameraListeners(this@apply, this@MapboxMapView, this) }
            removeOnMapLongClickListener(mapLongClickListener)
            removeOnMapClickListener(mapClickListener)
        }

        // Clean up other resources
        centerChangeStartedDisposable?.dispose()
        centerChangeStartedDisposable = null
        centerChangingDisposable?.dispose()
        centerChangingDisposable = null
        centerChangeFinishedDisposable?.dispose()
        centerChangeFinishedDisposable = null
        zoomChangingDisposable?.dispose()
        zoomChangingDisposable = null
    }

    /**
     * Provider methods
     */

    public override fun provideCameraState(): CameraState {
        // Exposes the live Mapbox camera state to the camera source.
        return getMapboxMap().cameraState
    }

    /**
     * Control methods for map features
     */

    public override fun removeAreaGateway(gatewayId: String) {
        // Like the other removals here, this does nothing when no style is loaded.
        getMapboxMap().getStyle()?.let { style ->
            style.removeAreaGateway(gatewayId)
        }
    }

    public override fun removeCircles(circleIds: List<String>) {
        getMapboxMap().getStyle()?.let { style ->
            style.removeCircles(circleIds)
        }
    }

    /**
     * The Int is stringified the same way drawPolyLine does, so the ids match.
     */
    public override fun removePolyLine(value: Int) {
        getMapboxMap().getStyle()?.let { style ->
            style.removePolyline(value.toString())
        }
    }

    public override fun removePolygon(polyId: Int) {
        getMapboxMap().getStyle()?.let { style ->
            style.removePolygon(polyId.toString())
        }
    }

    public override fun removeRoute(routeId: String) {
        getMapboxMap().getStyle()?.let { style ->
            style.removeRoute(routeId)
        }
    }

    /**
     * Offsets are divided by 100000 and added directly to the longitude and latitude in degrees.
     * Example: an x offset of 500 moves the center 0.005 degrees east. The on-screen distance
     * therefore depends on zoom and latitude.
     */
    public override fun scrollMap(emptyXOffset: Float, emptyYOffset: Float, duration: Int, callback: AnimationCallback?) {
        val Coefficients = 100000f

        val center = getMapboxMap().cameraState.center
        val newPoint = Point.fromLngLat(
            center.longitude() + (emptyXOffset / Coefficients),
            center.latitude() + (emptyYOffset / Coefficients)
        )
        val cameraOptions = CameraOptions.Builder()
            .center(newPoint)
            .build()
        getMapboxMap().easeTo(
            cameraOptions,
            duration.createMapAnimationOptions(
                cameraMapEventsDetector.onApiMoveListener,
                callback
            )
        )
    }

    /**
     * Showing the indicator requires fine or coarse location permission; hiding it never does. The
     * lint warning is suppressed because the check is done by hand.
     */
    @SuppressLint("MissingPermission")
    public override fun setLocationIndicatorVisible(visible: Boolean) {
        if (visible &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Both location components are switched together, so they stay in the same state.
        location.enabled = visible
        location2.enabled = visible
    }

    /**
     * Inside context.run, gestures still resolves to this view's plugin. Locking turns off
     * scrolling and every zoom gesture but leaves rotation as it is.
     */
    public override fun setMapLocked(isLockMap: Boolean) {
        context.run {
            gestures.scrollEnabled = !isLockMap
            gestures.quickZoomEnabled = !isLockMap
            gestures.pinchToZoomEnabled = !isLockMap
            gestures.doubleTapToZoomInEnabled = !isLockMap
            gestures.doubleTouchToZoomOutEnabled = !isLockMap
        }
    }

    /**
     * Only the padding changes; center and zoom stay put, and no completion callback is passed.
     */
    public override fun setMapPadding(padding: Padding, duration: Int) {
        getMapboxMap().easeTo(
            CameraOptions.Builder()
                .padding(padding.toEdgeInset())
                .build(),
            duration.createMapAnimationOptions(
                cameraMapEventsDetector.onApiMoveListener
            )
        )
    }

    /**
     * Overrides the rotation setting that setupMap turns off.
     */
    public override fun setRotateGestureEnabled(rotateEnable: Boolean) {
        context.run {
            gestures.rotateEnabled = rotateEnable
        }
    }

    public override fun setTrafficEnabled(enabled: Boolean) {
        setTrafficLayerVisibility(enabled)
    }

    // Predefined layers

    public override fun showPredefinedLayer(predefinedLayer: PoiContent) {
        // No-op before setupMap creates predefinedLayerManager.
        predefinedLayerManager?.showPredefineLayer(predefinedLayer)
    }

    /**
     * Animates the circle's radius from source to target over duration, with zoomRadiusInterpolate
     * passed to the style; nothing happens without a loaded style.
     */
    public override fun startCircleRadiusAnimation(
        circleId: String,
        duration: Duration,
        source: Float,
        target: Float,
        zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>
    ) {
        getMapboxMap().getStyle()?.let { style ->
            style.startCircleRadiusAnimation(
                circleId = circleId,
                duration = duration,
                startRadius = source,
                endRadius = target,
                zoomRadiusInterpolate = zoomRadiusInterpolate
            )
        }
    }

    public override fun stopCircleRadiusAnimation(circleId: String) {
        getMapboxMap().getStyle()?.let { style ->
            style.stopCircleRadiusAnimation(
                circleId = circleId
            )
        }
    }

    /**
     * Replaces the waypoints of the route drawn under routeId.
     */
    public override fun updateRoute(routeId: String, wayPoints: List<TallanoLatLng>) {
        getMapboxMap().getStyle()?.let { style ->
            style.updateRoute(
                routeId = routeId,
                wayPoints = wayPoints
            )
        }
    }

    /**
     * Adds the circle, or updates it if circleId already exists, within the loaded style.
     */
    public override fun upsertCircle(
        circleId: String,
        circleCenter: TallanoLatLng,
        circleColor: Int,
        heightInM: Double,
        zoomInfo: ZoomInfo,
        zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>
    ) {
        getMapboxMap().getStyle()?.let { style ->
            style.addOrdUpdateCircle(
                circleId = circleId,
                circleCenter = circleCenter,
                color = circleColor,
                opacity = heightInM,
                zoomInfo = zoomInfo,
                zoomRadiusInterpolate = zoomRadiusInterpolate
            )
        }
    }

    /**
     * Fits every coordinate inside the padding, then caps the zoom at 18 whatever mapConfig
     * allows. Example: a single point can fit at a very high zoom, which is cut to 18.0; a null
     * zoom stays null.
     */
    public override fun zoomToBoundingBox(
        nightMapRes: Int,
        boundsLatLongs: List<TallanoLatLng>,
        padding: Padding,
        duration: Int,
        callback: AnimationCallback?
    ) {
        val boundsCameraOptions = getMapboxMap().cameraForCoordinates(
            boundsLatLongs.map { it.toPoint() },
            padding.toEdgeInset()
        )
        val cameraOptions = boundsCameraOptions.toBuilder()
            .zoom(boundsCameraOptions.zoom?.coerceAtMost(18.0))
            .build()

        getMapboxMap().easeTo(
            cameraOptions,
            duration.createMapAnimationOptions(
                cameraMapEventsDetector.onApiMoveListener,
                callback
            )
        )
    }

    public companion object {
        /**
         * Passed as defStyleAttr when the caller gives none.
         */
        private const val DEFAULT_VALUE = 0

        /**
         * Removes camera listeners
         */
        private fun removeCameraListeners(mapboxMap: MapboxMap, mapView: MapboxMapView, plugin: CameraAnimationsPlugin) {
            // Removes the same detector listeners that addCameraListeners registered; this works
            // because the lazy detector is created only once.
            mapboxMap.removeOnMoveListener(mapView.cameraMapEventsDetector.onMoveListener)
            plugin.removeCameraAnimationsLifecycleListener(mapView.cameraMapEventsDetector.cameraAnimationsLifecycleListener)
        }

        /**
         * Adds camera listeners
         */
        private fun addCameraListeners(mapboxMap: MapboxMap, mapView: MapboxMapView, plugin: CameraAnimationsPlugin) {
            // Called from setupMap through the camera animations plugin block, so the detector
            // hears both gesture moves and camera animation lifecycle events.
            mapboxMap.addOnMoveListener(mapView.cameraMapEventsDetector.onMoveListener)
            plugin.addCameraAnimationsLifecycleListener(mapView.cameraMapEventsDetector.cameraAnimationsLifecycleListener)
        }
    }
}
