/*
 * Supplies do-nothing defaults for the map callbacks a camera listener may not need. The move,
 * double-tap and single-tap-confirmed handlers return false so the event is left unconsumed, and
 * the animator interrupt and cancel hooks ignore their arguments.
 */
package app.map.camera

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import app.map.source.ApiMoveListener
import app.map.source.MapCameraSource
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.animation.CameraAnimatorType
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.android.gestures.MoveGestureDetector

/**
 * Subclasses override only the callbacks they react to and inherit these defaults for the rest.
 */
abstract class BaseCameraGestureListener : MapCameraSource,
        GestureDetector.OnDoubleTapListener,
        CameraAnimationsLifecycleListener, OnMoveListener, ApiMoveListener {

    override fun onMove(detector: MoveGestureDetector): Boolean = false

    override fun onDoubleTap(e: MotionEvent): Boolean = false

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean = false

    override fun onAnimatorInterrupting(
        type: CameraAnimatorType,
        runningAnimator: ValueAnimator,
        runningReason: String?,
        newAnimator: ValueAnimator,
        newReason: String?
    ) = Unit

    override fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, reason: String?) =
        Unit
}
