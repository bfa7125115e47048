/*
 * Packages stopping one circle's radius animation, identified by its id, as a command for a map
 * control.
 */
package mapcommand

import app.command.MapCommand
import map.control.MapControl

class StopCircleRadiusAnimationCommand(
    override val mapId: Int,
    private val circleId: String,
) : MapCommand {

    override fun execute(mapControl: MapControl) {
        mapControl.stopCircleRadiusAnimation(circleId)
    }
}
