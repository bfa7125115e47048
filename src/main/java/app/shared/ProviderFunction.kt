package app.shared

import android.content.Context
import app.map.camera.CameraGestureHandler
import app.map.source.MapCameraSource

/**
 * The lazy maker of the map view's camera source (case 13 of the decompiled provider): the
 * gesture handler that reads the camera from [cameraStateProvider].
 */
class ProviderFunction(
    private val kind: Int,
    private val context: Context,
    private val cameraStateProvider: MapCameraSource.CameraStateProvider,
) : () -> MapCameraSource {
    override fun invoke(): MapCameraSource = CameraGestureHandler(context, cameraStateProvider)
}
