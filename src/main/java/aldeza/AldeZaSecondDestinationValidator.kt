/*
 * Decides whether the ride's second destination may be added to the bounding box: it must be set,
 * and the service type must be neither Food nor Box.
 */
package aldeza

import app.ride.type.MapRideAdapter
import app.ride.type.RideType
import javax.inject.Inject

class AldeZaSecondDestinationValidator @Inject constructor(
    private val mapRideAdapter: MapRideAdapter
) {

    fun isValidForBoundingBox(): Boolean {
        val serviceType = mapRideAdapter.getServiceType()

        return mapRideAdapter.aldeZaSecondDestination != null &&
            serviceType !is RideType.Food &&
            serviceType !is RideType.Box
    }
}
