/*
 * Command that animates the camera to a given target, tilt and zoom. It drops the request entirely
 * when the zoom falls outside the accepted range.
 */
package map.command

import app.command.MapCommand
import app.map.model.MapCameraPosition as CameraPosition2
import app.map.model.Padding
import map.control.MapControl

class AnimateCameraTiltZoomCommand(
    override val mapId: Int,
    val latitude: Double,
    val longitude: Double,
    private val zoom: Float,
    val tilt: Float,
    val duration: Int,
    val padding: Padding,
    val listener: MapCommand.AnimationCallback?,
) : MapCommand {

    override val doesCommandIncludeAnimation: Boolean
        get() = true

    override fun execute(mapView: MapControl) {
        // Zoom levels outside 4..22 are ignored.
        when {
            // The bounds are inclusive: 22.0 and 4.0 both animate, while 22.5 or 3.9 return early.
            // On an early return the listener is never invoked.
            zoom > 22.0f -> return
            zoom < 4.0f -> return
            else -> {
                mapView.animateCameraWithNewPosition(
                    cameraPosition = CameraPosition2.builder()
                        .target(lat = latitude, lng = longitude)
                        .tilt(tilt = tilt)
                        .zoom(zoom).build(),
                    duration = duration,
                    padding = padding,
                    animationCallback = listener,
                )
            }
        }
    }
}
