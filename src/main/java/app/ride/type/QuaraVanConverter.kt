package app.ride.type

import cab.tallano.core.data.model.ServiceTypes
import cab.tallano.map.ride_adapter.api.MapRideStatus

/**
 * Turns the ride's own values into the map's: the ride state machine's state (0 idle to 7 finished)
 * into its MapRideStatus, a service-type id (ServiceTypes) into its RideType.
 */
object QuaraVanConverter {

    fun toMapRideStatus(state: Int): MapRideStatus = MapRideStatus.entries[state]

    /**
     * An id that ServiceTypes doesn't name is an Unknown type that keeps the id.
     */
    fun toMapRideServiceType(serviceType: Int): RideType = when (serviceType) {
        ServiceTypes.TALLANO -> RideType.Eco(serviceType)
        ServiceTypes.TALLANO_PLUS -> RideType.Plus(serviceType)
        ServiceTypes.TALLANO_WOMEN -> RideType.Women(serviceType)
        ServiceTypes.TALLANO_BOX -> RideType.Box(serviceType)
        ServiceTypes.TALLANO_CAR_BOX -> RideType.CarBox(serviceType)
        ServiceTypes.TALLANO_FOOD -> RideType.Food(serviceType)
        ServiceTypes.TALLANO_BIKE -> RideType.Bike(serviceType)
        ServiceTypes.TALLANO_CARPOOLING -> RideType.Carpooling(serviceType)
        ServiceTypes.TALLANO_INTERCITY -> RideType.Intercity(serviceType)
        else -> RideType.Unknown(serviceType)
    }
}
