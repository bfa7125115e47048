package movement

import cab.tallano.core.data.model.LocationInfo
import cab.tallano.map.latlng.TallanoLatLng

/** One way of moving the driver's marker towards the passenger. */
interface MovementApi {
    fun move(driverLocation: LocationInfo, passengerLocation: TallanoLatLng)

    fun terminate()
}
