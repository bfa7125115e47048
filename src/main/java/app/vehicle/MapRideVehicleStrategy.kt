/*
 * Returns every vehicle of the entry matching the map ride's current service type, keyed by that
 * ride type.
 */
package app.vehicle

import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import app.ride4.AvailableServiceTypes
import app.ride4.Vehicle2
import javax.inject.Inject

class MapRideVehicleStrategy @Inject constructor(
    private val mapRideAdapter: MapRideAdapter
) : VehicleRepository {

    override fun getVehicles(availableServiceTypes: List<AvailableServiceTypes>): Map<RideType, List<Vehicle2>> {
        // Only the first match is used. No match, or null vehicles, yields an empty map.
        return availableServiceTypes.firstOrNull {
            it.type == mapRideAdapter.getServiceType().value
        }?.vehicles?.let { vehicles ->
            mapOf(mapRideAdapter.getServiceType() to vehicles)
        } ?: emptyMap()
    }
}
