/*
 * Animates the camera to a new zoom while keeping the current target and tilt, using the given
 * duration, padding and callback.
 */
package map.command

import app.command.MapCommand
import app.command.MapCommand.AnimationCallback
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.Padding
import map.control.MapControl

internal class SetZoomCommand(
    override val mapId: Int,
    private val zoom: Float,
    val duration: Int,
    val padding: Padding,
    val listener: AnimationCallback?
) : MapCommand {

    override val doesCommandIncludeAnimation: Boolean = true

    override fun execute(mapView: MapControl) {
        // Zoom levels outside 4..22 are ignored
        if (zoom < 4f || zoom > 22f)
            // For example, zoom 3.5 returns here, while zoom 15 builds a position at the current
            // lat, lng and tilt with zoom 15.
            return

        // With no current camera position nothing is animated, and the listener is not handed to
        // the map control.
        mapView.currentCameraPosition()?.let { currentPosition ->
            val newCameraPosition = CameraPosition2.builder()
                .target(lat = currentPosition.lat, lng = currentPosition.lng)
                .zoom(zoom)
                .tilt(currentPosition.tilt)
                .build()

            mapView.animateCameraWithNewPosition(newCameraPosition, duration, padding, listener)
        }
    }
}
