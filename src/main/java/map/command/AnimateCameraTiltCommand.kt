/*
 * Command that animates only the camera tilt. It rebuilds a position from the map's current target
 * and zoom with the new tilt, then animates to it with the given duration and padding.
 */
package map.command

import app.command.MapCommand
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.Padding
import map.control.MapControl

class AnimateCameraTiltCommand(
    override val mapId: Int,
    val tilt: Float,
    val duration: Int,
    val padding: Padding,
    val listener: MapCommand.AnimationCallback?,
) : MapCommand {

    override val doesCommandIncludeAnimation: Boolean
        get() = true

    /**
     * If the map reports no current position, nothing is animated and the listener is never
     * called.
     */
    override fun execute(mapView: MapControl) {
        // Keeps the current target and zoom, only the tilt changes.
        mapView.currentCameraPosition()?.let { cameraPosition ->
            mapView.animateCameraWithNewPosition(
                cameraPosition = CameraPosition2.builder()
                    .target(lat = cameraPosition.lat, lng = cameraPosition.lng)
                    .zoom(zoom = cameraPosition.zoom)
                    .tilt(tilt = tilt).build(),
                duration = duration,
                padding = padding,
                animationCallback = listener,
            )
        }
    }
}
