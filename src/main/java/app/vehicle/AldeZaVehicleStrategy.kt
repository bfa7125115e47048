/*
 * Maps each available service type to its vehicles, keyed by converted ride type. Only ride types
 * in a set chosen by a feature flag are kept.
 */
package app.vehicle

import app.featureflags.FeatureFlags
import app.ride.type.QuaraVanConverter
import app.ride.type.RideType
import app.ride4.AvailableServiceTypes
import app.ride4.Vehicle2
import javax.inject.Inject

class AldeZaVehicleStrategy @Inject constructor(
    private val getAldeZaVehiclesConfig: FeatureFlags,
) : VehicleRepository {

    override fun getVehicles(availableServiceTypes: List<AvailableServiceTypes>): Map<RideType, List<Vehicle2>> {
        // With the flag on, three service type codes are allowed. With it off, only one is.
        val allowedServiceTypes = if (getAldeZaVehiclesConfig.isShowAllServiceTypeEnabled) {
            setOf(1, 2, 7)
        } else {
            setOf(1)
        }

        val supportedRideTypes = allowedServiceTypes.map { serviceType ->
            QuaraVanConverter.toMapRideServiceType(serviceType)
        }.toList()

        // If two entries convert to the same ride type, associate keeps the last. Null vehicles
        // become an empty list.
        return availableServiceTypes.filter { serviceType ->
            QuaraVanConverter.toMapRideServiceType(serviceType.type) in supportedRideTypes
        }.associate { availableServiceType ->
            QuaraVanConverter.toMapRideServiceType(availableServiceType.type) to availableServiceType.vehicles.orEmpty()
        }
    }
}
