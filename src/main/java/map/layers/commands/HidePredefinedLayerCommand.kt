/*
 * Command that hides one predefined layer by id through MapControl.hidePredefinedLayer; mapId
 * comes from MapCommand.
 */
package map.layers.commands

import app.command.MapCommand
import map.control.MapControl

class HidePredefinedLayerCommand(
    override val mapId: Int,
    private val predefinedLayerId: String
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.hidePredefinedLayer(predefinedLayerId = predefinedLayerId)
    }
}
