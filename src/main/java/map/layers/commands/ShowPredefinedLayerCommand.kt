/*
 * Command that shows the stored PoiContent layer through MapControl.showPredefinedLayer; mapId
 * comes from MapCommand.
 */
package map.layers.commands

import app.command.MapCommand
import app.map.model.PoiContent
import map.control.MapControl

class ShowPredefinedLayerCommand(
    override val mapId: Int,
    private val predefinedLayer: PoiContent
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.showPredefinedLayer(predefinedLayer = predefinedLayer)
    }
}
