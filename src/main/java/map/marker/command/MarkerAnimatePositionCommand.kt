/*
 * Moves a tagged marker from currentPosition to newPosition over duration through the marker
 * manager's animation, passing the given Animator listener along. Its fields are vars, so they can
 * be changed before execute runs.
 */
package map.marker.command

import android.animation.Animator
import app.command.MapCommand
import cab.tallano.map.latlng.TallanoLatLng
import map.control.MapControl

class MarkerAnimatePositionCommand(
    override val mapId: Int,
    var markerTag: String,
    var currentPosition: TallanoLatLng,
    var newPosition: TallanoLatLng,
    var duration: Long,
    var listener: Animator.AnimatorListener
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.animateMarkerPosition(
            markerTag,
            currentPosition,
            newPosition,
            duration,
            listener
        )
    }
}
