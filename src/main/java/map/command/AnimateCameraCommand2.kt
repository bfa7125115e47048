/*
 * Builds a camera position from the target coordinates, tilt and optional zoom, then has the map
 * control animate to it with the given duration, padding and callback. The command is flagged as
 * animated.
 */
package map.command

import app.command.MapCommand
import app.command.MapCommand.AnimationCallback
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.Padding
import map.control.MapControl

internal class AnimateCameraCommand2(
    override val mapId: Int,
    val latitude: Double,
    val longitude: Double,
    val tilt: Float,
    val duration: Int,
    val padding: Padding,
    val zoom: Float? = null,
    val listener: AnimationCallback?
) : MapCommand {

    override fun execute(mapView: MapControl) {
        val cameraPosition = CameraPosition2.builder()
            .target(lat = latitude, lng = longitude)
            .tilt(tilt)
            .let { builder ->
                zoom?.let {
                    // When zoom is null, the elvis branch returns the builder untouched, so no
                    // zoom is set on it.
                    builder.zoom(it)
                } ?: builder
            }
            .build()
        mapView.animateCameraWithNewPosition(
            cameraPosition,
            duration,
            padding,
            listener
        )
    }

    override val doesCommandIncludeAnimation: Boolean = true
}
