/*
 * Finds the available service type matching the map ride's current service type and returns its
 * vehicles under that ride type.
 */
package app.vehicle

import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import app.ride4.AvailableServiceTypes
import app.ride4.Vehicle2
import javax.inject.Inject

/*
    Returns only the first MAX_VISIBLE_VEHICLE_MARKERS vehicles (10)
    for the currently selected service type of the map ride.
 */
class LimitedVehicleStrategy @Inject constructor(
    private val mapRideAdapter: MapRideAdapter
) : VehicleRepository {

    companion object {
        /**
         * A list of 15 vehicles becomes its first 10; shorter lists pass through whole.
         */
        private const val MAX_VISIBLE_VEHICLE_MARKERS = 10
    }

    override fun getVehicles(availableServiceTypes: List<AvailableServiceTypes>): Map<RideType, List<Vehicle2>> {
        // Only the first match counts. No match, or a match with null vehicles, gives an empty
        // map.
        return availableServiceTypes.firstOrNull {
            it.type == mapRideAdapter.getServiceType().value
        }?.vehicles?.let { vehicles ->
            val limitedVehicles = vehicles.take(MAX_VISIBLE_VEHICLE_MARKERS)
            mapOf(mapRideAdapter.getServiceType() to limitedVehicles)
        } ?: emptyMap()
    }

}
