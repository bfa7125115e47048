/*
 * Stand-in: the Mapbox Maps SDK v10's gestures plugin (see com.mapbox.maps.MapView). A finger's
 * drag past the touch slop moves the camera with it, while scrolling is on, and its move listeners
 * hear it begin, go on and end; a tap is a map click and a press held past the long-press time a
 * long click, each at the coordinate under the finger.
 */
package com.mapbox.maps.plugin.gestures

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

/**
 * Turns one finger's touch events into a drag that moves the camera, a tap or a long press, and
 * reports each to the listeners that the MapboxMap extensions register.
 */
fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

fun interface OnMapLongClickListener {
    fun onMapLongClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin(private val view: MapView, private val map: MapboxMap) {
    private val settings = GesturesSettings()
    private val handler = Handler(Looper.getMainLooper())
    private val slop = ViewConfiguration.get(view.context).scaledTouchSlop
    internal val clickListeners = mutableListOf<OnMapClickListener>()
    internal val longClickListeners = mutableListOf<OnMapLongClickListener>()
    internal val moveListeners = mutableListOf<OnMoveListener>()
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var moving: MoveGestureDetector? = null
    private var longPressed = false
    private val longPress = Runnable {
        longPressed = true
        val point = map.coordinateForPixel(ScreenCoordinate(downX.toDouble(), downY.toDouble()))
        longClickListeners.toList().any { it.onMapLongClick(point) }
    }

    /**
     * These flags are only stored: scrollEnabled is the only setting this stub reads, where the
     * SDK's plugin uses them to allow or block rotate, pitch and zoom gestures.
     */
    var rotateEnabled by settings::rotateEnabled
    var pitchEnabled by settings::pitchEnabled
    var scrollEnabled by settings::scrollEnabled
    var quickZoomEnabled by settings::quickZoomEnabled
    var pinchToZoomEnabled by settings::pinchToZoomEnabled
    var doubleTapToZoomInEnabled by settings::doubleTapToZoomInEnabled
    var doubleTouchToZoomOutEnabled by settings::doubleTouchToZoomOutEnabled

    fun updateSettings(block: GesturesSettings.() -> Any?) {
        settings.block()
    }

    fun getSettings(): GesturesSettings = settings

    fun onTouchEvent(event: MotionEvent): Boolean {
        // Only down, move, up and cancel are handled; pointer events fall through, so no pinch,
        // rotate or pitch gesture happens here as it does in the SDK.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x; downY = event.y; lastX = event.x; lastY = event.y
                moving = null
                longPressed = false
                handler.postDelayed(longPress, ViewConfiguration.getLongPressTimeout().toLong())
            }
            MotionEvent.ACTION_MOVE -> {
                val far = Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > slop
                if (moving == null && far && settings.scrollEnabled && !longPressed) {
                    handler.removeCallbacks(longPress)
                    moving = MoveGestureDetector().also { detector -> moveListeners.toList().forEach { it.onMoveBegin(detector) } }
                }
                moving?.let { detector ->
                    detector.step(lastX - event.x, lastY - event.y)
                    if (moveListeners.toList().none { it.onMove(detector) }) {
                        map.setCamera(CameraOptions.Builder().center(centerMovedBy(detector)).build())
                    }
                    lastX = event.x; lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> {
                handler.removeCallbacks(longPress)
                val detector = moving
                moving = null
                if (detector != null) {
                    moveListeners.toList().forEach { it.onMoveEnd(detector) }
                } else if (!longPressed) {
                    val point = map.coordinateForPixel(ScreenCoordinate(event.x.toDouble(), event.y.toDouble()))
                    clickListeners.toList().any { it.onMapClick(point) }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(longPress)
                moving?.let { detector -> moveListeners.toList().forEach { it.onMoveEnd(detector) } }
                moving = null
            }
        }
        return true
    }

    /** The centre moved by the drag's last step: the point that was that far from the centre. */
    private fun centerMovedBy(detector: MoveGestureDetector): Point {
        val center = map.pixelForCoordinate(map.cameraState.center)
        return map.coordinateForPixel(ScreenCoordinate(center.x + detector.lastDistanceX, center.y + detector.lastDistanceY))
    }
}

val MapView.gestures: GesturesPlugin
    get() = gesturesPlugin

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    gesturesPlugin.clickListeners.add(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    gesturesPlugin.clickListeners.remove(listener)
}

fun MapboxMap.addOnMapLongClickListener(listener: OnMapLongClickListener) {
    gesturesPlugin.longClickListeners.add(listener)
}

fun MapboxMap.removeOnMapLongClickListener(listener: OnMapLongClickListener) {
    gesturesPlugin.longClickListeners.remove(listener)
}

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    gesturesPlugin.moveListeners.add(listener)
}

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) {
    gesturesPlugin.moveListeners.remove(listener)
}
