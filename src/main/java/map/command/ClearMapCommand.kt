/*
 * Command that clears the map control when executed.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

class ClearMapCommand(override val mapId: Int) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.clear()
    }
}
