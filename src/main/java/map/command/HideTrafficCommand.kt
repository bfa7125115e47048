/*
 * Command that turns off the traffic layer on the map control.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

class HideTrafficCommand(override val mapId: Int) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.setTrafficEnabled(enabled = false)
    }
}
