/*
 * Turns on the traffic display of the map control the command runs against.
 */
package map.command

import app.command.MapCommand
import map.control.MapControl

internal class EnableTrafficCommand(
    override val mapId: Int,
) : MapCommand {
    override fun execute(mapView: MapControl) {
        mapView.setTrafficEnabled(true)
    }
}
