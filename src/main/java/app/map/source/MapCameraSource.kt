package app.map.source

import android.view.MotionEvent
import app.events.MapEvent.CameraPayload
import com.mapbox.maps.CameraState
import com.mapbox.maps.plugin.animation.CameraAnimationsLifecycleListener
import com.mapbox.maps.plugin.gestures.OnMoveListener
import io.reactivex.Observable

/**
 * The map's camera moves as streams: a move's start, its steps, its end and the zoom's steps, fed
 * by the renderer's touch events, gesture moves, camera animations and the app's own moves.
 */
interface MapCameraSource {
    val onCenterChangeStarted: Observable<CameraPayload>
    val onCenterChanging: Observable<CameraPayload>
    val onCenterChangeFinished: Observable<CameraPayload>
    val onZoomChanging: Observable<CameraPayload>
    val cameraAnimationsLifecycleListener: CameraAnimationsLifecycleListener
    val onApiMoveListener: ApiMoveListener
    val onMoveListener: OnMoveListener

    fun dispatchTouchEvent(ev: MotionEvent)

    /** Gives the camera's state at the moment a move is reported. */
    interface CameraStateProvider {
        fun provideCameraState(): CameraState
    }
}

/** A camera move the app started (not the user's fingers): its start and its end. */
interface ApiMoveListener {
    fun onApiMoveBegin()

    fun onApiMoveEnd()
}
