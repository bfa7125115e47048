/*
 * Turns map camera activity into four Rx streams: center change started, center changing, center
 * change finished and zoom changing. The sources are user pans, programmatic moves, double-tap
 * gestures and camera animator start and end. Touch events enter through dispatchTouchEvent, which
 * feeds a gesture detector that reports double taps back to this class and records whether several
 * pointers are down. Atomic flags shared by these callbacks decide which animator events count as
 * center updates. The finished stream waits out each payload's own debounce and then passes only
 * after a move end while no double tap is under way.
 */
package app.map.camera

import io.reactivex.subjects.PublishSubject
import android.animation.ValueAnimator
import android.content.Context
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import app.events.MapEvent.CameraPayload
import gesture.GestureListenerAdapter
import app.map.source.ApiMoveListener
import app.map.source.MapCameraSource
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.animation.CameraAnimatorType
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.android.gestures.MoveGestureDetector
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Observable

class CameraGestureHandler(context: Context, private val cameraStateProvider: MapCameraSource.CameraStateProvider) : BaseCameraGestureListener() {
    /**
     * The adapter takes the basic gestures; this instance is registered only for double taps, so
     * onDoubleTapEvent receives every event of the second tap.
     */
    private val gestureDetector = GestureDetectorCompat(context, GestureListenerAdapter()).apply {
        setOnDoubleTapListener(this@CameraGestureHandler)
    }
    /**
     * Set false when any move begins and true when a user, API or double-tap move ends; the
     * finished stream clears it after each emission, so later finished payloads are dropped until
     * the next move end.
     */
    private val apiMoveEnded = AtomicBoolean(false)
    private val doubleTapMoving = AtomicBoolean(false)
    /**
     * True from the second tap's DOWN until its UP; MOVE events in between also set
     * doubleTapMoving.
     */
    private val doubleTapDown = AtomicBoolean(false)
    /**
     * Mirrors the pointer count of the last dispatched touch event and suppresses anchor animator
     * updates while true.
     */
    private val multiTouch = AtomicBoolean(false)

    private val centerChangeStartedSubject = PublishSubject.create<CameraPayload>()
    /**
     * hide() exposes the subject only as an Observable, so subscribers cannot push values into it.
     */
    private val centerChangedStartedReceiver = centerChangeStartedSubject.hide()
    override val onCenterChangeStarted: Observable<CameraPayload> get() = centerChangedStartedReceiver

    private val centerChangingSubject = PublishSubject.create<CameraPayload>()
    private val centerChangingReceiver = centerChangingSubject.hide()
    override val onCenterChanging: Observable<CameraPayload> get() = centerChangingReceiver

    private val centerFinishedSubject = PublishSubject.create<CenterFinishedPayload>()
    /**
     * Each payload waits its own debounceDuration and is replaced by any newer one that arrives
     * meanwhile. An animator start with duration 300 is therefore reported after 300 ms unless its
     * end, sent with 0, supersedes it first. The delay runs on RxJava's default computation
     * scheduler, so finished events arrive there.
     */
    private val centerChangedFinishedReceiver = centerFinishedSubject
        .debounce { centerFinishedPayload -> Observable.empty<Unit>().delay(centerFinishedPayload.debounceDuration, TimeUnit.MILLISECONDS) }
        .filter { apiMoveEnded.get() && !doubleTapDown.get() && !doubleTapMoving.get() }
        .doOnNext { apiMoveEnded.set(false) }
        .map { it.cameraPayload }
    override val onCenterChangeFinished: Observable<CameraPayload> get() = centerChangedFinishedReceiver

    private val zoomChangingSubject = PublishSubject.create<CameraPayload>()
    private val zoomChangingReceiver = zoomChangingSubject.hide()
    override val onZoomChanging: Observable<CameraPayload> get() = zoomChangingReceiver

    override val cameraAnimationsLifecycleListener: CameraAnimationsLifecycleListener
        get() = this

    override val onApiMoveListener: ApiMoveListener
        get() = this

    override val onMoveListener: OnMoveListener
        get() = this


    /**
     * Reads the current camera state for the center latitude, longitude and zoom, and tags the
     * payload with the given flag as isMoveByUser.
     */
    private fun buildCameraPayload(multiTouch: Boolean): CameraPayload {
        return CameraPayload(
            center = TallanoLatLng(
                lat = cameraStateProvider.provideCameraState().center.latitude(),
                lng = cameraStateProvider.provideCameraState().center.longitude()
            ),
            zoom = cameraStateProvider.provideCameraState().zoom,
            isMoveByUser = multiTouch
        )
    }

    override fun onAnimatorStarting(
        type: CameraAnimatorType,
        animator: ValueAnimator,
        reason: String?
    ) {
        // Passing the animation's length keeps the finished payload from being reported before the
        // animation is expected to end.
        dispatchAnimation(type, reason, animator.duration)
    }

    override fun onAnimatorEnding(
        type: CameraAnimatorType,
        animator: ValueAnimator,
        reason: String?
    ) {
        // A zero debounce lets the final camera position replace whatever the start event left
        // pending and emit at once.
        dispatchAnimation(type, reason, 0L)
    }

    /**
     * Forwards camera animator events: [CameraAnimatorType.CENTER] and, while no double tap or multi-touch
     * gesture is in progress, [CameraAnimatorType.ANCHOR] feed the center streams;
     * [CameraAnimatorType.ZOOM] feeds the zoom stream. Other types are dropped.
     * */
    private fun dispatchAnimation(
        animatorType: CameraAnimatorType,
        reason: String?,
        duration: Long
    ) {
        // The payload counts as user-driven only when the reason is exactly "Maps-Gestures"; a
        // null or any other reason marks it as not by user.
        val cameraPayload = buildCameraPayload(multiTouch = reason == "Maps-Gestures")
        val notifyCameraMoveAndChange = { // We have multiple occurrences of these 2 observables
            centerChangingSubject.onNext(cameraPayload)
            centerFinishedSubject.onNext(
                CenterFinishedPayload(
                    debounceDuration = duration,
                    cameraPayload = cameraPayload
                )
            )
        }
        when(animatorType) {
            CameraAnimatorType.CENTER -> notifyCameraMoveAndChange()
            CameraAnimatorType.ZOOM -> {
                zoomChangingSubject.onNext(cameraPayload)
            }
            CameraAnimatorType.ANCHOR -> {
                // Anchor animations are ignored while a double tap or multi-touch gesture runs, so
                // those gestures do not emit center updates from them.
                if (!doubleTapDown.get() && !doubleTapMoving.get() && !multiTouch.get()) {
                    notifyCameraMoveAndChange()
                }
            }
            else -> { }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent) {
        gestureDetector.onTouchEvent(ev)
        // The flag follows the current event. Putting a second finger down gives pointerCount 2
        // and sets it true. The POINTER_UP event still reports 2, so the flag stays true until the
        // next event with a single pointer.
        if (ev.pointerCount > 1) {
            multiTouch.set(true)
        } else {
            multiTouch.set(false)
        }
    }

    override fun onMoveBegin(detector: MoveGestureDetector) {
        // Clearing the flag first means any payload still waiting in the debounce is filtered out
        // when it fires.
        apiMoveEnded.set(false)
        centerChangeStartedSubject.onNext(
            CameraPayload(
                center = TallanoLatLng(
                    lat = cameraStateProvider.provideCameraState().center.latitude(),
                    lng = cameraStateProvider.provideCameraState().center.longitude()
                ),
                zoom = cameraStateProvider.provideCameraState().zoom,
                isMoveByUser = true
            )
        )
    }

    override fun onMoveEnd(detector: MoveGestureDetector) {
        // The flag must be set before the push, because the zero-delay payload is checked by the
        // filter almost immediately.
        apiMoveEnded.set(true)
        centerFinishedSubject.onNext(
            CenterFinishedPayload(
                debounceDuration = 0,
                cameraPayload = CameraPayload(
                    center = TallanoLatLng(
                        lat = cameraStateProvider.provideCameraState().center.latitude(),
                        lng = cameraStateProvider.provideCameraState().center.longitude()
                    ),
                    zoom = cameraStateProvider.provideCameraState().zoom,
                    isMoveByUser = true
                )
            )
        )
    }

    override fun onApiMoveBegin() {
        // Same as onMoveBegin, but the payload is marked as not moved by the user.
        apiMoveEnded.set(false)
        centerChangeStartedSubject.onNext(
            CameraPayload(
                center = TallanoLatLng(
                    lat = cameraStateProvider.provideCameraState().center.latitude(),
                    lng = cameraStateProvider.provideCameraState().center.longitude()
                ),
                zoom = cameraStateProvider.provideCameraState().zoom,
                isMoveByUser = false
            )
        )
    }

    override fun onApiMoveEnd() {
        // Same ordering as onMoveEnd: set the flag, then push a zero-debounce payload marked not
        // by user.
        apiMoveEnded.set(true)
        centerFinishedSubject.onNext(
            CenterFinishedPayload(
                debounceDuration = 0,
                cameraPayload = CameraPayload(
                    center = TallanoLatLng(
                        lat = cameraStateProvider.provideCameraState().center.latitude(),
                        lng = cameraStateProvider.provideCameraState().center.longitude()
                    ),
                    zoom = cameraStateProvider.provideCameraState().zoom,
                    isMoveByUser = false
                )
            )
        )
    }

    /**
     * Tracks a double-tap gesture: DOWN starts a center change, MOVE marks it as moving
     * and UP finishes it.
     * */
    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            apiMoveEnded.set(false)
            doubleTapDown.set(true)
            doubleTapMoving.set(false)
            // Resetting doubleTapMoving here keeps a stale MOVE from an earlier double tap out of
            // this one.
            centerChangeStartedSubject.onNext(buildCameraPayload(multiTouch = true))
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            doubleTapMoving.set(true)
        } else if (e.action == MotionEvent.ACTION_UP) {
            // Both double-tap flags must be cleared before the push, or the finished filter would
            // reject this payload.
            apiMoveEnded.set(true)
            doubleTapDown.set(false)
            doubleTapMoving.set(false)
            centerFinishedSubject.onNext(
                CenterFinishedPayload(
                    debounceDuration = 0,
                    cameraPayload = buildCameraPayload(multiTouch = true)
                )
            )
        }
        // Returning false leaves the event unconsumed.
        return false
    }

    /**
     * A camera payload together with the debounce to apply before it is reported as finished.
     * */
    data class CenterFinishedPayload(
        val debounceDuration: Long,
        val cameraPayload: CameraPayload
    )

    companion object {
        val debounceRange = 0L..100L
        /**
         * Equals the range's last bound, 100 ms.
         */
        val debounceMax = debounceRange.last
    }
}
