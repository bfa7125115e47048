/*
 * Builds a BoundingBoxCalculator for dependency injection from a MapRideAdapter and a
 * TorroZoProvider, each resolved on every get.
 */
package app.callaTec;

import app.ride.type.MapRideAdapter;
import torrozo.TorroZoProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallaTecFactory implements Factory<BoundingBoxCalculator> {
    public final Provider<TorroZoProvider> configProvider;
    public final Provider<MapRideAdapter> stateProvider;

    /**
     * The adapter comes first and the TorroZoProvider second; the fields stateProvider and
     * configProvider hold those two in that order.
     */
    public CallaTecFactory(Provider<MapRideAdapter> provider, Provider<TorroZoProvider> provider2) {
        this.stateProvider = provider;
        this.configProvider = provider2;
    }

    public static CallaTecFactory create(Provider<MapRideAdapter> provider, Provider<TorroZoProvider> provider2) {
        return new CallaTecFactory(provider, provider2);
    }

    public static BoundingBoxCalculator newInstance(MapRideAdapter mapRideAdapter, TorroZoProvider torroZoProvider) {
        return new BoundingBoxCalculator(mapRideAdapter, torroZoProvider);
    }

    @Override
    public BoundingBoxCalculator get() {
        // A new calculator is built on each call.
        return newInstance(this.stateProvider.get(), this.configProvider.get());
    }
}
