/*
 * Stand-in: the Mapbox Maps SDK v10's camera animations plugin (see com.mapbox.maps.MapView): an
 * ease of the camera runs as a ValueAnimator over the given duration; its lifecycle listeners hear
 * each animated part (centre, zoom, pitch, bearing, padding) start and end, and the caller's
 * animator listener the animation's.
 */
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap

/**
 * Eases the camera with one ValueAnimator that moves centre, zoom, pitch, bearing and padding
 * linearly from the current camera state to the target, taking any unset target field from the
 * start.
 */
enum class CameraAnimatorType { CENTER, ZOOM, ANCHOR, BEARING, PITCH, PADDING }

interface CameraAnimationsLifecycleListener {
    fun onAnimatorStarting(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorInterrupting(
        type: CameraAnimatorType,
        runningAnimator: ValueAnimator,
        runningAnimatorOwner: String?,
        newAnimator: ValueAnimator,
        newAnimatorOwner: String?,
    )
    fun onAnimatorEnding(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
}

class MapAnimationOptions private constructor(
    val owner: String?,
    val duration: Long?,
    val animatorListener: Animator.AnimatorListener?,
) {
    class Builder {
        private var owner: String? = null
        private var duration: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun owner(owner: String?) = apply { this.owner = owner }
        fun duration(duration: Long) = apply { this.duration = duration }
        fun animatorListener(listener: Animator.AnimatorListener?) = apply { this.animatorListener = listener }
        fun build() = MapAnimationOptions(owner, duration, animatorListener)
    }
}

/** What a started ease gives back: cancelling it ends the animation where it is. */
fun interface Cancelable {
    fun cancel()
}

class CameraAnimationsPlugin(private val map: MapboxMap) {
    private val lifecycleListeners = mutableListOf<CameraAnimationsLifecycleListener>()
    private var running: ValueAnimator? = null

    fun addCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) {
        lifecycleListeners.add(listener)
    }

    fun removeCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) {
        lifecycleListeners.remove(listener)
    }

    fun easeTo(target: CameraOptions, options: MapAnimationOptions?): Cancelable {
        // A new ease cancels the running one, so lifecycle listeners hear onAnimatorCancelling;
        // onAnimatorInterrupting is never called here, unlike the SDK, which reports an
        // interrupted animator through it.
        running?.cancel()
        val start = map.cameraState
        val end = target.toBuilder()
            .center(target.center ?: start.center)
            .zoom(target.zoom ?: start.zoom)
            .pitch(target.pitch ?: start.pitch)
            .bearing(target.bearing ?: start.bearing)
            .padding(target.padding ?: start.padding)
            .build()
        // One animator drives every part, so each reported type carries the same ValueAnimator,
        // where the SDK gives each changed property its own animator.
        val parts = buildList {
            if (target.center != null) add(CameraAnimatorType.CENTER)
            if (target.zoom != null) add(CameraAnimatorType.ZOOM)
            if (target.pitch != null) add(CameraAnimatorType.PITCH)
            if (target.bearing != null) add(CameraAnimatorType.BEARING)
            if (target.padding != null) add(CameraAnimatorType.PADDING)
        }
        val owner = options?.owner
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(options?.duration ?: DEFAULT_DURATION)
        animator.addUpdateListener {
            val f = it.animatedFraction.toDouble()
            val from = start.center
            val to = end.center!!
            map.setCamera(
                CameraOptions.Builder()
                    .center(Point.fromLngLat(lerp(from.longitude(), to.longitude(), f), lerp(from.latitude(), to.latitude(), f)))
                    .zoom(lerp(start.zoom, end.zoom!!, f))
                    .pitch(lerp(start.pitch, end.pitch!!, f))
                    .bearing(lerp(start.bearing, end.bearing!!, f))
                    .padding(lerp(start.padding, end.padding!!, f))
                    .build(),
            )
        }
        options?.animatorListener?.let(animator::addListener)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                parts.forEach { type -> lifecycleListeners.toList().forEach { it.onAnimatorStarting(type, animator, owner) } }
            }

            override fun onAnimationCancel(animation: Animator) {
                parts.forEach { type -> lifecycleListeners.toList().forEach { it.onAnimatorCancelling(type, animator, owner) } }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (running === animator) running = null
                parts.forEach { type -> lifecycleListeners.toList().forEach { it.onAnimatorEnding(type, animator, owner) } }
            }
        })
        running = animator
        animator.start()
        return Cancelable { animator.cancel() }
    }

    private fun lerp(from: Double, to: Double, f: Double) = from + (to - from) * f

    private fun lerp(from: EdgeInsets, to: EdgeInsets, f: Double) = EdgeInsets(
        lerp(from.top, to.top, f),
        lerp(from.left, to.left, f),
        lerp(from.bottom, to.bottom, f),
        lerp(from.right, to.right, f),
    )

    private companion object {
        const val DEFAULT_DURATION = 300L
    }
}

fun MapboxMap.easeTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable =
    cameraAnimationsPlugin.easeTo(cameraOptions, animationOptions)
