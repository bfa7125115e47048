/*
 * Stand-in: the Mapbox Maps SDK v10's map (see MapView.java). It keeps the camera (centre, zoom,
 * pitch, bearing, padding, within its zoom bounds), the loaded style and the map's listeners; it
 * fits cameras to coordinates and turns coordinates into the view's pixels by the Web Mercator
 * projection. A style is "loaded" from its address without fetching it: it starts empty.
 */
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.MultiPoint
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.extension.observable.eventdata.MapLoadedEventData
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadErrorListener
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

class MapboxMap internal constructor(private val view: MapView) {
    private val handler = Handler(Looper.getMainLooper())
    val cameraAnimationsPlugin = CameraAnimationsPlugin(this)
    private val loadedListeners = mutableListOf<OnMapLoadedListener>()
    /**
     * Listeners added here are kept but never called, since no style load fails in this stub;
     * Mapbox calls them when a style or its sources fail to load.
     */
    private val loadErrorListeners = mutableListOf<OnMapLoadErrorListener>()
    private val styleWaiters = mutableListOf<Style.OnStyleLoaded>()
    private var minZoom = 0.0
    private var maxZoom = 22.0
    private var loadedStyle: Style? = null

    var cameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    @get:JvmName("style")
    val style: Style?
        get() = loadedStyle

    val gesturesPlugin: GesturesPlugin
        get() = view.gesturesPlugin

    /** Moves the camera at once; what the options leave unset stays, the zoom kept in bounds. */
    fun setCamera(options: CameraOptions) {
        val now = cameraState
        cameraState = CameraState(
            options.center ?: now.center,
            options.padding ?: now.padding,
            (options.zoom ?: now.zoom).coerceIn(minZoom, maxZoom),
            options.bearing ?: now.bearing,
            options.pitch ?: now.pitch,
        )
    }

    fun setBounds(options: CameraBoundsOptions) {
        options.minZoom?.let { minZoom = it }
        options.maxZoom?.let { maxZoom = it }
        setCamera(CameraOptions.Builder().build())
    }

    fun cameraAnimationsPlugin(function: CameraAnimationsPlugin.() -> Any?): Any? = cameraAnimationsPlugin.function()

    fun getStyle(): Style? = loadedStyle

    /** Hands the style to the callback now if it is loaded, else once it is. */
    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        loadedStyle?.let { onStyleLoaded.onStyleLoaded(it) } ?: styleWaiters.add(onStyleLoaded)
    }

    /** Loads the style at the address as an empty style, after this call returns, as a load does. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded) {
        val begin = SystemClock.elapsedRealtime()
        styleWaiters.add(onStyleLoaded)
        handler.post {
            e(this, Style(styleUri))
            val data = MapLoadedEventData(begin, SystemClock.elapsedRealtime())
            loadedListeners.toList().forEach { it.onMapLoaded(data) }
        }
    }

    fun addOnMapLoadedListener(listener: OnMapLoadedListener) {
        loadedListeners.add(listener)
    }

    fun removeOnMapLoadedListener(listener: OnMapLoadedListener) {
        loadedListeners.remove(listener)
    }

    fun addOnMapLoadErrorListener(listener: OnMapLoadErrorListener) {
        loadErrorListeners.add(listener)
    }

    fun removeOnMapLoadErrorListener(listener: OnMapLoadErrorListener) {
        loadErrorListeners.remove(listener)
    }

    /**
     * The task runs on the main thread's looper, not on a render thread as in Mapbox.
     */
    fun executeOnRenderThread(task: Runnable) {
        handler.post(task)
    }

    /** The camera that shows all the points inside the view less the padding. */
    fun cameraForCoordinates(points: List<Point>, padding: EdgeInsets): CameraOptions {
        if (points.isEmpty()) return CameraOptions.Builder().padding(padding).build()
        val xs = points.map { projectX(it.longitude(), 0.0) }
        val ys = points.map { projectY(it.latitude(), 0.0) }
        val spanX = xs.max() - xs.min()
        val spanY = ys.max() - ys.min()
        val width = width() - padding.left - padding.right
        val height = height() - padding.top - padding.bottom
        var zoom = cameraState.zoom
        if (spanX > 0 || spanY > 0) {
            val scale = minOf(if (spanX > 0) width / spanX else Double.MAX_VALUE, if (spanY > 0) height / spanY else Double.MAX_VALUE)
            zoom = log2(scale.coerceAtLeast(1e-9))
        }
        val center = Point.fromLngLat(unprojectX((xs.min() + xs.max()) / 2, 0.0), unprojectY((ys.min() + ys.max()) / 2, 0.0))
        return CameraOptions.Builder().center(center).zoom(zoom.coerceIn(minZoom, maxZoom)).padding(padding).build()
    }

    fun cameraForGeometry(geometry: Geometry): CameraOptions {
        val points = when (geometry) {
            is Point -> listOf(geometry)
            is LineString -> geometry.coordinates()
            is MultiPoint -> geometry.coordinates()
            is Polygon -> geometry.coordinates().flatten()
            else -> emptyList()
        }
        return cameraForCoordinates(points, cameraState.padding)
    }

    /**
     * The pixel comes from centre, zoom and padding alone: bearing and pitch are left out, where
     * Mapbox's projection turns and tilts with them.
     */
    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        val zoom = cameraState.zoom
        val center = cameraState.center
        return ScreenCoordinate(
            centerX() + projectX(point.longitude(), zoom) - projectX(center.longitude(), zoom),
            centerY() + projectY(point.latitude(), zoom) - projectY(center.latitude(), zoom),
        )
    }

    /**
     * Like pixelForCoordinate, this leaves bearing and pitch out, unlike Mapbox.
     */
    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val zoom = cameraState.zoom
        val center = cameraState.center
        return Point.fromLngLat(
            unprojectX(projectX(center.longitude(), zoom) + pixel.x - centerX(), zoom),
            unprojectY(projectY(center.latitude(), zoom) + pixel.y - centerY(), zoom),
        )
    }

    /** The point features of the style's layers whose pixels fall in the box, topmost layer first. */
    fun queryRenderedFeatures(geometry: RenderedQueryGeometry, callback: QueryFeaturesCallback) {
        // Lines, polygons and sources other than GeoJSON are skipped, unlike Mapbox, which matches
        // any rendered feature in the box.
        val found = mutableListOf<QueriedFeature>()
        loadedStyle?.let { style ->
            style.layers.asReversed().forEach { layer ->
                val source = style.getStyleSource(layer.sourceId) as? GeoJsonSource ?: return@forEach
                source.data?.features()?.forEach { feature ->
                    val point = feature.geometry() as? Point ?: return@forEach
                    if (geometry.screenBox.contains(pixelForCoordinate(point))) found.add(QueriedFeature(feature, source.sourceId))
                }
            }
        }
        callback.run(Expected.value(found))
    }

    private fun width() = if (view.width > 0) view.width.toDouble() else FALLBACK_SIZE

    private fun height() = if (view.height > 0) view.height.toDouble() else FALLBACK_SIZE

    private fun centerX() = cameraState.padding.let { it.left + (width() - it.left - it.right) / 2 }

    private fun centerY() = cameraState.padding.let { it.top + (height() - it.top - it.bottom) / 2 }

    companion object {
        private const val TILE_SIZE = 512.0
        private const val FALLBACK_SIZE = 512.0
        private const val MAX_LATITUDE = 85.05112878

        /** The style-loaded step: the map takes the style and hands it to those that wait for it. */
        @JvmStatic
        fun e(map: MapboxMap, style: Style) {
            map.loadedStyle = style
            val waiting = map.styleWaiters.toList()
            map.styleWaiters.clear()
            waiting.forEach { it.onStyleLoaded(style) }
        }

        private fun worldSize(zoom: Double) = TILE_SIZE * 2.0.pow(zoom)

        private fun projectX(longitude: Double, zoom: Double) = (longitude + 180.0) / 360.0 * worldSize(zoom)

        private fun projectY(latitude: Double, zoom: Double): Double {
            val lat = Math.toRadians(latitude.coerceIn(-MAX_LATITUDE, MAX_LATITUDE))
            return (1.0 - ln(tan(lat) + 1.0 / cos(lat)) / PI) / 2.0 * worldSize(zoom)
        }

        private fun unprojectX(x: Double, zoom: Double) = x / worldSize(zoom) * 360.0 - 180.0

        private fun unprojectY(y: Double, zoom: Double) = Math.toDegrees(atan(sinh(PI * (1.0 - 2.0 * y / worldSize(zoom)))))
    }
}
