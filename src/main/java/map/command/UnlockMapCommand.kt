/*
 * Unlocks the map by calling setMapLocked with false on the map control.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

internal class UnlockMapCommand(
    override val mapId: Int
) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.setMapLocked(false)
    }
}
