/*
 * Asks the marker manager to animate the tagged marker to the given rotation over duration,
 * passing the listener along; no-op when there is no marker manager.
 */
package map.marker.command

import android.animation.Animator
import app.command.MapCommand
import map.control.MapControl

internal class MarkerAnimateRotationCommand(
    override val mapId: Int,
    private val markerTag: String,
    private val rotation: Float,
    private val duration: Long,
    private val listener: Animator.AnimatorListener
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.animateMarkerRotation(markerTag, rotation, duration, listener)
    }
}
