/*
 * Command that hides the location indicator on the map control.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

class HideLocationIndicatorCommand(override val mapId: Int) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.setLocationIndicatorVisible(visible = false)
    }
}
