/*
 * Collects camera actions from the ride manager inside the interactor's RESUMED lifecycle scope
 * and passes each bounding-box zoom request, with its padding, to the presenter.
 */
package app.main

import androidx.lifecycle.Lifecycle
import app.map.camera2.CameraAction
import cab.tallano.arch.protocol.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Listens for [CameraAction.ZoomToBoundingBox] and zooms the map to the given area.
 */
class CameraBoundsJob(private val interactor: MainInteractor) {
    suspend fun execute() {
        interactor.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            interactor.mapRideManager.cameraBoundsOutput()
                .onEach { cameraAction ->
                    when (cameraAction) {
                        is CameraAction.ZoomToBoundingBox -> {
                            // When no presenter is attached, the zoom request is dropped without
                            // error.
                            interactor.presenter?.zoomToBoundingBox(cameraAction.coordinates, cameraAction.padding)
                        }
                    }
                }
                .collect()
        }
    }
}
