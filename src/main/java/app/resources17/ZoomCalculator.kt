/*
 * Chooses a map zoom level from the ride state, checking idle, then destination selected, then
 * ride waiting.
 */
package app.resources17

import app.featureflags.FeatureFlags
import app.map.model.ZoomInfo
import app.ride.type.MapRideAdapter
import javax.inject.Inject

class ZoomCalculator @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val getAldeZaVehiclesConfig: FeatureFlags
) {

    fun generateZoomInfo(): ZoomInfo {
        // Idle and destination selected both give 11.0 when the increase-zoom flag is on and 15.0
        // otherwise. Waiting gives 4.0, and any other state takes ZoomInfo's default.
        return if (mapRideAdapter.isIdle()) {
            ZoomInfo(if (getAldeZaVehiclesConfig.isIncreaseZoomLevelEnabled()) 11.0 else 15.0)
        } else if (mapRideAdapter.isDestinationSelected()) {
            ZoomInfo(if (getAldeZaVehiclesConfig.isIncreaseZoomLevelEnabled()) 11.0 else 15.0)
        } else if (mapRideAdapter.isRideWaiting()) {
            ZoomInfo(4.0)
        } else {
            ZoomInfo()
        }
    }

    companion object
}
