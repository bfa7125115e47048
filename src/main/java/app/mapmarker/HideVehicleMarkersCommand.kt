/*
 * Map command that hides vehicle markers through the map's marker manager, doing nothing if none
 * exists.
 */
package app.mapmarker

import app.command.MapCommand
import map.control.MapControl

class HideVehicleMarkersCommand(override val mapId: Int) : MapCommand {

    override fun execute(mapView: MapControl) {
        mapView.markerManager()?.setVehicleMarkersVisible(false)
    }
}
