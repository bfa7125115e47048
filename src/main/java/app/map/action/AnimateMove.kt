/*
 * Map action for an animated move from a start to an end location, with a bearing and duration;
 * its string form uses the label Move.
 */
package app.map.action

import cab.tallano.map.latlng.TallanoLatLng
import kotlin.time.Duration

data class AnimateMove(val endLocation: TallanoLatLng, val startLocation: TallanoLatLng, val bearing: Float, val duration: Duration) : MapAction {
    override fun toString(): String =
        "Move(endLocation=$endLocation, startLocation=$startLocation, bearing=$bearing, duration=$duration)"
}
