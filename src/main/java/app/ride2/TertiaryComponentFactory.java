/*
 * Dagger factory for RideStateStore. create stores providers for ride state and session state. get
 * resolves both on each call, ride state first, and newInstance passes them to the constructor in
 * that order.
 */
package app.ride2;

import app.ride.RideSessionState;
import app.ride.RideState;

import javax.inject.Provider;

public final class TertiaryComponentFactory implements dagger.internal.Factory<RideStateStore> {
    public final Provider<RideState> providerA;
    public final Provider<RideSessionState> providerB;

    @Override
    public RideStateStore get() {
        // Builds a new store per call. Ride state goes first and session state second, matching
        // newInstance's parameters.
        return newInstance(providerA.get(), providerB.get());
    }

    public TertiaryComponentFactory(Provider<RideState> providerA, Provider<RideSessionState> providerB) {
        this.providerA = providerA;
        this.providerB = providerB;
    }

    public static TertiaryComponentFactory create(Provider<RideState> providerA, Provider<RideSessionState> providerB) {
        return new TertiaryComponentFactory(providerA, providerB);
    }

    public static RideStateStore newInstance(RideState providerA, RideSessionState providerB) {
        return new RideStateStore(providerA, providerB);
    }
}
