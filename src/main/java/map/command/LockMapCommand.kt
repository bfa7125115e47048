/*
 * Command that locks the map through the map control.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

class LockMapCommand(override val mapId: Int) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.setMapLocked(enabled = true)
    }
}
