/*
 * Vehicle source that always returns an empty map, whatever service types it receives.
 */
package app.vehicle

import app.ride.type.RideType
import app.ride4.AvailableServiceTypes
import app.ride4.Vehicle2

object EmptyVehicleStrategy : VehicleRepository {

    override fun getVehicles(availableServiceTypes: List<AvailableServiceTypes>): Map<RideType, List<Vehicle2>> {
        return emptyMap()
    }
}
