/*
 * Answers ride-state queries by reading each value straight from the injected ride adapter,
 * storing nothing itself.
 */
package app.rideState

import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import cab.tallano.map.latlng.TallanoLatLng
import javax.inject.Inject

class RideStatusProvider @Inject constructor(private val mapRideAdapter: MapRideAdapter) : RideState {

    override fun getInGallaRo(): Boolean = mapRideAdapter.isGallaRo

    override fun isAllowedServiceType(): Boolean {
        // Only the Eco, Plus, Women and Intercity ride types count as allowed, and any other type,
        // including a null one, returns false.
        return when (mapRideAdapter.serviceType) {
            is RideType.Eco, is RideType.Plus, is RideType.Women, is RideType.Intercity -> true
            else -> false
        }
    }

    override fun getPassengerOrigin(): TallanoLatLng? = mapRideAdapter.passengerOrigin

    override fun isGallaRoAllotment(): Boolean = mapRideAdapter.isGallaRoAllotment

    override fun getRideId(): String? = mapRideAdapter.rideId

    override fun isRideAccepted(): Boolean = mapRideAdapter.isRideAccepted
}
