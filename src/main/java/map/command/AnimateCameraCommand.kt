/*
 * Command that animates the camera to a fixed target and tilt. It sets the zoom only when one is
 * supplied, then hands the position, padding, duration and callback to the map control.
 */
package map.command

import app.command.MapCommand
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.Padding
import map.control.MapControl

class AnimateCameraCommand(
    override val mapId: Int,
    val latitude: Double,
    val longitude: Double,
    val tilt: Float,
    val duration: Int,
    val padding: Padding,
    val zoom: Float?,
    val listener: MapCommand.AnimationCallback?,
) : MapCommand {

    /**
     * Always true, which flags this command as one that animates.
     */
    override val doesCommandIncludeAnimation: Boolean
        get() = true

    override fun execute(mapView: MapControl) {
        val cameraPositionBuilder = CameraPosition2.builder().target(lat = latitude, lng = longitude).tilt(tilt = tilt)
        // A null zoom skips the zoom call, so the position is built from target and tilt alone.
        val cameraPosition = zoom?.let {
            cameraPositionBuilder.zoom(zoom = it).build()
        } ?: cameraPositionBuilder.build()
        mapView.animateCameraWithNewPosition(
            cameraPosition = cameraPosition,
            duration = duration,
            padding = padding,
            animationCallback = listener,
        )
    }
}
