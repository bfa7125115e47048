/*
 * Wraps a request to move the target layers above the given reference layers into a map command
 * run against a map control.
 */
package app.command2

import app.command.MapCommand
import map.control.MapControl

class MoveLayersAboveCommand(
    override val mapId: Int,
    private val targetLayers: List<String>,
    private val aboveToLayers: List<String>
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.moveLayersAbove(targetLayers, aboveToLayers)
    }
}
