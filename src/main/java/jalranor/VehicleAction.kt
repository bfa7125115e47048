/*
 * Vehicle layer commands: add vehicles grouped by ride type with zoom info, remove all, show all,
 * or fade.
 */
package jalranor

import app.map.model.ZoomInfo
import app.ride.type.RideType
import app.ride4.Vehicle2

sealed class VehicleAction {
    data object StartFadeInOutVehicles : VehicleAction()
    data class AddAll(val vehicles: Map<RideType, List<Vehicle2>>, val vehiclesZoomInfo: ZoomInfo) : VehicleAction()
    data object RemoveAll : VehicleAction()
    data object ShowAll : VehicleAction()
}
