/*
 * Android MapView that implements MapControl on top of a GoogleMap, translating app-level map
 * commands into Google Maps SDK calls. Every command first needs googleMap; while it is null,
 * drawing, camera and settings calls do nothing. onAttach requests the map asynchronously and
 * forwards the view lifecycle, and onDetach ends it in reverse order. Polygons and polylines are
 * kept in id-keyed arrays, so callers remove them by the same id they drew them with. Touch
 * dispatch counts pointers so that multi-finger gestures go to the scale detector instead of
 * panning.
 */
package cab.tallano.mapmodule.google.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.collection.SparseArrayCompat
import androidx.core.content.ContextCompat
import cab.tallano.map.latlng.TallanoLatLng
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import app.command.MapCommand
import app.events.EventBus2
import app.events.MapEvent
import googlemap.GoogleCameraListener
import googlemap.MapReadyCallback
import googlemap.MarkerManager
import java.util.concurrent.atomic.AtomicBoolean
import app.map.config.MapConfig
import app.map.config.Target
import map.control.MapControl
import map.control.MarkerControl
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.Padding

class GoogleMapView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    MapView(context, attrs, defStyle), MapControl {
    /**
     * Pointer count used when no touch is in progress.
     */
    private companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Stays null until the map is delivered; every command uses safe calls on it.
     */
    internal var googleMap: GoogleMap? = null

    /**
     * Keyed by caller-supplied ids; the same id is also stored as the shape's tag.
     */
    private val polylines: SparseArrayCompat<Polyline> = SparseArrayCompat()
    private val polygons: SparseArrayCompat<Polygon> = SparseArrayCompat()
    /**
     * Number of pointers currently down, kept up to date by dispatchTouchEvent.
     */
    private var touchPointerCount = INITIAL_VALUE

    override lateinit var eventPublisher: EventBus2
    internal var markerManager: MarkerManager? = null
    internal val initialized = AtomicBoolean(false)
    internal var scaleGestureDetector: ScaleGestureDetector? = null
    override lateinit var mapConfig: MapConfig

    /**
     * Three separate listener instances, each bound to this view.
     */
    internal val cameraListener = GoogleCameraListener(this)
    internal val gestureListener = GoogleCameraListener(this)
    internal val moveListener = GoogleCameraListener(this)

    // Turns the ratio between two gesture spans into a zoom delta on a base-1.55 logarithmic scale.
    internal fun getZoomLevel(startSpan: Float, endSpan: Float): Float =
        (Math.log((endSpan / startSpan).toDouble()) / Math.log(1.55)).toFloat()

    /**
     * Moves the camera at once, without animation; a positive delta zooms in.
     */
    internal fun zoom(zoomBy: Float) {
        googleMap?.moveCamera(CameraUpdateFactory.zoomBy(zoomBy))
    }

    /**
     * Builds Google LatLngs from the app's coordinates and adds the polygon to the map, then
     * registers it under polygonId so removePolygon can find it.
     */
    override fun drawPolygon(polygonId: Int, latLngs: List<TallanoLatLng>, fillColor: Int, strokeColor: Int?, lineWidth: Int?) {
        googleMap?.let { googleMap ->
            val polygonOptions = com.google.android.gms.maps.model.PolygonOptions()
            val googleLatLngs = latLngs.map { latLng ->
                com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng)
            }

            polygonOptions.addAll(googleLatLngs)
            val polygon = googleMap.addPolygon(polygonOptions)

            // The array holds one polygon per id, so a later draw with the same id replaces the
            // stored reference.
            polygons.put(polygonId, polygon)
            polygon.tag = polygonId
            polygon.fillColor = fillColor

            // With a stroke colour, the width defaults to 0 when lineWidth is null; with no stroke
            // colour, the stroke colour is set to 0, which is fully transparent.
            strokeColor?.let {
                polygon.strokeColor = it
                polygon.strokeWidth = lineWidth?.toFloat() ?: 0f
            } ?: run {
                polygon.strokeColor = 0
            }
        }
    }

    /**
     * An unknown id does nothing; otherwise the entry is dropped from the array and the polygon is
     * taken off the map.
     */
    override fun removePolygon(polygonId: Int) {
        polygons[polygonId]?.let { googlePolygon ->
            polygons.remove(polygonId)
            googlePolygon.remove()
        }
    }

    /**
     * A map is requested only when the style is a resource target; other styles request none here.
     */
    override fun onAttach(bundle: Bundle?) {
        when (val target = mapConfig.style) {
            is Target.Resource -> {
                this.getMapAsync(MapReadyCallback(this, target))
            }
            else -> {}
        }
        // Forwards the MapView lifecycle in create, start, resume order, which the Maps SDK needs
        // before it renders.
        onCreate(bundle)
        onStart()
        onResume()
    }

    /**
     * Reverse of onAttach: pause, stop, destroy.
     */
    override fun onDetach() {
        onPause()
        onStop()
        onDestroy()
    }

    /**
     * Only clears this view's references to drawn shapes.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        polygons.clear()
        polylines.clear()
    }

    /**
     * Animates the camera so all given points fit inside the padded area, then publishes the
     * resulting camera centre and zoom to the event bus under mapId.
     */
    override fun zoomToBoundingBox(mapId: Int, boundsLatLongs: List<TallanoLatLng>, padding: Padding, animateTimeMs: Int, listener: MapCommand.AnimationCallback?) {
        try {
            // LatLngBounds.Builder.build throws IllegalStateException when no point was included,
            // so an empty list lands in the catch block below and no animation runs.
            val latLngBounds = LatLngBounds.Builder()
            boundsLatLongs.forEach {
                latLngBounds.include(
                    com.google.android.gms.maps.model.LatLng(
                        it.lat,
                        it.lng,
                    ),
                )
            }

            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds.build(), 0)
            // Padding is applied to the map before the update, and the bounds use 0 extra padding,
            // so only the map padding insets the fitted bounds.
            googleMap?.setPadding(padding.left, padding.top, padding.right, padding.bottom)

            googleMap?.animateCamera(
                cameraUpdate,
                animateTimeMs,
                object : GoogleMap.CancelableCallback {
                    override fun onCancel() {
                        listener?.onAnimationCancel()
                    }

                    // A missing camera position is reported as latitude and longitude 0.0 with
                    // zoom -1.0.
                    override fun onFinish() {
                        listener?.onAnimationEnd()
                        val cameraPosition = googleMap?.cameraPosition
                        eventPublisher.publishEvent(
                            MapEvent.CameraCenterChangeFinished(
                                mapId,
                                MapEvent.CameraPayload(
                                    TallanoLatLng(cameraPosition?.target?.latitude ?: 0.0, cameraPosition?.target?.longitude ?: 0.0),
                                    cameraPosition?.zoom?.toDouble() ?: -1.0,
                                    false,
                                ),
                            ),
                        )
                    }
                },
            )
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        }
    }

    /**
     * Pans by dx, dy pixels over animateTimeMs, forwarding cancel and finish to the optional
     * listener.
     */
    override fun scrollMap(dx: Float, dy: Float, animateTimeMs: Int, listener: MapCommand.AnimationCallback?) {
        val update = CameraUpdateFactory.scrollBy(dx, dy)

        googleMap?.animateCamera(
            update,
            animateTimeMs,
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    listener?.onAnimationCancel()
                }

                override fun onFinish() {
                    listener?.onAnimationEnd()
                }
            },
        )
    }

    /**
     * Fields equal to -1 in cameraPosition mean keep the current value; the target is always taken
     * from lat and lng.
     */
    override fun animateCameraWithNewPosition(cameraPosition: CameraPosition2, animateTimeMs: Int, padding: Padding, listener: MapCommand.AnimationCallback?) {
        val builder = CameraPosition.builder()

        // A tilt of -1 leaves tilt unset on the builder.
        if (cameraPosition.tilt != -1f) {
            builder.tilt(cameraPosition.tilt)
        }

        // Zoom -1 keeps the map's current zoom, e.g. a camera at zoom 14 stays at 14 while it
        // moves to the new target.
        if (cameraPosition.zoom == -1f) {
            googleMap?.let { googleMap ->
                builder.zoom(googleMap.cameraPosition.zoom)
            }
        } else {
            builder.zoom(cameraPosition.zoom)
        }

        builder.target(com.google.android.gms.maps.model.LatLng(cameraPosition.lat, cameraPosition.lng))

        val cameraUpdate = CameraUpdateFactory.newCameraPosition(builder.build())
        googleMap?.animateCamera(
            cameraUpdate,
            animateTimeMs,
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    listener?.onAnimationCancel()
                }

                override fun onFinish() {
                    listener?.onAnimationEnd()
                }
            },
        )
    }

    @SuppressLint("MissingPermission")
    override fun setLocationIndicatorVisible(isVisible: Boolean) {
        // Hiding the indicator is always attempted; showing it needs fine or coarse location
        // permission, and without either the call is skipped.
        if (!isVisible ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Enabling my-location can throw, for example a SecurityException; it is printed and
            // ignored.
            try {
                googleMap?.isMyLocationEnabled = isVisible
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // While more than one pointer is down, scrolling is disabled and the scale detector handles the gesture.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Pointer tracking runs only when a scale detector is set; otherwise events pass straight
        // through.
        if (scaleGestureDetector != null) {
            ev?.let { motionEvent ->
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        touchPointerCount = 1
                    }

                    MotionEvent.ACTION_UP -> touchPointerCount = 0

                    MotionEvent.ACTION_POINTER_DOWN -> {
                        touchPointerCount++
                    }

                    MotionEvent.ACTION_POINTER_UP -> {
                        touchPointerCount--
                    }
                }
            }
            // Example: a second finger raises the count to 2, so scrolling stops and the detector
            // receives the event.
            if (touchPointerCount > 1) {
                googleMap?.uiSettings?.isScrollGesturesEnabled = false
                ev?.let {
                    scaleGestureDetector?.onTouchEvent(it)
                }
            } else {
                // Re-enabling is deferred by 200 ms, so scrolling comes back shortly after the
                // last extra finger lifts rather than at once.
                postDelayed({
                    googleMap?.uiSettings?.isScrollGesturesEnabled = true
                }, 200L)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Locking turns off both panning and pinch zoom; unlocking turns both back on.
     */
    override fun setMapLocked(value: Boolean) {
        googleMap?.uiSettings?.isScrollGesturesEnabled = !value
        googleMap?.uiSettings?.isZoomGesturesEnabled = !value
    }

    override fun setRotateGestureEnabled(enabled: Boolean) {
        googleMap?.uiSettings?.isRotateGesturesEnabled = enabled
    }

    /**
     * Mirrors drawPolygon for lines: points are converted, the line is added, then stored and
     * tagged under polylineId before colour and width are set.
     */
    override fun drawPolyLine(polylineId: Int, latLongs: List<TallanoLatLng>, width: Int, color: Int) {
        googleMap?.let { googleMap ->
            val polylineOptions = com.google.android.gms.maps.model.PolylineOptions()
            val googleLatLongs = latLongs.map { latLng ->
                com.google.android.gms.maps.model.LatLng(latLng.lat, latLng.lng)
            }
            polylineOptions.addAll(googleLatLongs)
            val polyline = googleMap.addPolyline(polylineOptions)
            polylines.put(polylineId, polyline)
            polyline.tag = polylineId
            polyline.color = color
            polyline.width = width.toFloat()
        }
    }

    /**
     * Unknown ids are ignored, as in removePolygon.
     */
    override fun removePolyLine(polylineId: Int) {
        polylines[polylineId]?.let {
            polylines.remove(polylineId)
            it.remove()
        }
    }

    /**
     * Clears the marker manager's cache as well as every object on the map.
     */
    override fun clear() {
        markerManager?.clearCache()
        googleMap?.clear()
    }

    override fun setTrafficEnabled(enabled: Boolean) {
        googleMap?.isTrafficEnabled = enabled
    }

    /**
     * Returns null until the map is ready; otherwise copies tilt, zoom and target into the app's
     * camera type.
     */
    override fun currentCameraPosition(): CameraPosition2? {
        val pos = googleMap?.cameraPosition

        return pos?.let {
            CameraPosition2
                .builder()
                .tilt(it.tilt)
                .zoom(it.zoom)
                .target(it.target.latitude, pos.target.longitude)
                .build()
        }
    }

    override fun markerManager(): MarkerControl? {
        return markerManager
    }

    /**
     * The view's Android id doubles as the map id.
     */
    override fun mapID(): Int = this.id

    /**
     * Padding is applied at once; animateTimeMs is not used.
     */
    override fun setMapPadding(padding: Padding, animateTimeMs: Int) {
        val left = padding.left
        val top = padding.top
        val right = padding.right
        val bottom = padding.bottom
        googleMap?.setPadding(padding.left, padding.top, padding.right, padding.bottom)
    }
}
