/*
 * Wraps removal of the listed circles as a command that a map control runs later through execute.
 */
package mapcommand

import app.command.MapCommand
import map.control.MapControl

class RemoveCirclesCommand(
    override val mapId: Int,
    private val circleIds: List<String>,
) : MapCommand {

    override fun execute(mapControl: MapControl) {
        mapControl.removeCircles(circleIds)
    }
}
