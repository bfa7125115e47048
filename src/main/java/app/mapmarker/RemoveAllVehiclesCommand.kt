/*
 * Map command that calls removeAllVehicles on the map's marker manager, when one is present.
 */
package app.mapmarker

import app.command.MapCommand
import map.control.MapControl

class RemoveAllVehiclesCommand(override val mapId: Int) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.removeAllVehicles()
    }
}
