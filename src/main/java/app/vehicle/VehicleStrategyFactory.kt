package app.vehicle

import app.ride.type.MapRideAdapter
import javax.inject.Inject
import javax.inject.Provider

/**
 * Picks the [VehicleRepository] implementation for the current state of the [MapRideAdapter].
 *
 * [originSelectionStrategyProvider]
 *      Used while the map ride is idle.
 *
 * [priceCheckStrategyProvider]
 *      Used once a destination is selected.
 *
 * [rideRequestedStrategyProvider]
 *      Used while the ride is waiting.
 *
 * [EmptyVehicleStrategy]
 *      Used when the map ride is in none of these states:
 *           - isIdle()
 *           - isDestinationSelected()
 *           - isRideWaiting()
 */

class VehicleStrategyFactory @Inject constructor(
    private val mapRideAdapter: MapRideAdapter,
    private val originSelectionStrategyProvider: Provider<VehicleRepository>,
    private val priceCheckStrategyProvider: Provider<VehicleRepository>,
    private val rideRequestedStrategyProvider: Provider<VehicleRepository>
) {
    fun createStrategy(): VehicleRepository {
        // Checks run in order, so if several states hold, idle wins, then destination selected,
        // then ride waiting.
        return when {
            // Each call goes through the provider again, so nothing is cached here between calls.
            mapRideAdapter.isIdle() -> originSelectionStrategyProvider.get()
            mapRideAdapter.isDestinationSelected() -> priceCheckStrategyProvider.get()
            mapRideAdapter.isRideWaiting() -> rideRequestedStrategyProvider.get()
            else -> EmptyVehicleStrategy
        }
    }
}
