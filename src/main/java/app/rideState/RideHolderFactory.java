/*
 * Builds a RideStatusProvider for dependency injection around the MapRideAdapter from the wrapped
 * provider.
 */
package app.rideState;

import app.ride.type.MapRideAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideHolderFactory implements Factory<RideStatusProvider> {
    public final Provider<MapRideAdapter> provider;

    public RideHolderFactory(Provider<MapRideAdapter> provider) {
        this.provider = provider;
    }

    public static RideHolderFactory create(Provider<MapRideAdapter> provider) {
        return new RideHolderFactory(provider);
    }

    public static RideStatusProvider newInstance(MapRideAdapter mapRideAdapter) {
        return new RideStatusProvider(mapRideAdapter);
    }

    @Override
    public RideStatusProvider get() {
        // Each call resolves the adapter again and returns a new RideStatusProvider; no instance
        // is kept between calls.
        return newInstance(this.provider.get());
    }
}
