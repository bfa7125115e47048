/*
 * Binds RideState to RideStatusProvider and DurationSource to ZenlaFenSettings, so code that asks
 * for either interface receives the matching implementation.
 */
package app.di.modules;

import dagger.Binds;

import app.rideState.RideState;
import app.rideState.RideStatusProvider;

import zenlafen.DurationSource;
import zenlafen.ZenlaFenSettings;

@dagger.Module
public abstract class MovementModule {
    @Binds
    public abstract RideState bindGetMovementRideInfo(RideStatusProvider rideStatusProvider);

    @Binds
    public abstract DurationSource bindGetZenlaFenConfig(ZenlaFenSettings zenlaFenSettings);
}
