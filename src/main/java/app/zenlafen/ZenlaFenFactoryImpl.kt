/*
 * Picks a LocationTracker for a smooth-movement state, with one injected provider for each state:
 * initialization, routing and stop.
 */
package app.zenlafen

import cab.tallano.map.driver_movement.impl.coordinator.smooth.state.SmoothMovementState
import elmerio.LocationTracker
import javax.inject.Inject
import javax.inject.Provider

class ZenlaFenFactoryImpl @Inject constructor(private val providerInitializeZenlaFen: Provider<LocationTracker>,
                                                    private val providerRoutingZenlaFen: Provider<LocationTracker>,
                                                    private val providerStopZenlaFen: Provider<LocationTracker>) : ZenlaFenFactory {

    /**
     * Each call invokes get() on the matching provider, so whether a fresh tracker comes back
     * depends on how that provider is bound.
     */
    override fun createZenlaFen(zenlaFenState: SmoothMovementState): LocationTracker = when (zenlaFenState) {
        SmoothMovementState.INITIALIZATION -> providerInitializeZenlaFen.get()
        SmoothMovementState.ROUTING -> providerRoutingZenlaFen.get()
        SmoothMovementState.STOP -> providerStopZenlaFen.get()
    }
}
