/*
 * Produces RideStateUseCase objects for Dagger from a RideStateRepository, a RideStateManager, a
 * RideStateMachine and a RidePaymentStore. Each get() call resolves the four providers and builds
 * a new use case; newInstance does the same from values already resolved.
 */
package app.home.factories;

import app.home.repository.RideStateRepository;
import app.ride.state3.RidePaymentStore;
import app.ride.state3.RideStateManager;
import app.ride.state3.RideStateMachine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideStateFactory implements Factory<RideStateUseCase> {
    /**
     * By type, ruleProvider holds the repository, pricingProvider the RideStateManager,
     * rideProvider the RideStateMachine and zoneProvider the RidePaymentStore.
     */
    public final Provider<RideStateRepository> ruleProvider;
    public final Provider<RideStateManager> pricingProvider;
    public final Provider<RideStateMachine> rideProvider;
    public final Provider<RidePaymentStore> zoneProvider;

    public RideStateFactory(Provider<RideStateRepository> provider, Provider<RideStateManager> provider2, Provider<RideStateMachine> provider3, Provider<RidePaymentStore> provider4) {
        this.ruleProvider = provider;
        this.pricingProvider = provider2;
        this.rideProvider = provider3;
        this.zoneProvider = provider4;
    }

    @Override
    public final RideStateUseCase get() {
        Provider<RideStateRepository> provider = this.ruleProvider;
        Provider<RideStateManager> provider2 = this.pricingProvider;
        Provider<RideStateMachine> provider3 = this.rideProvider;
        // Arguments go in constructor order: RideStateRepository, RideStateManager, RideStateMachine,
        // then RidePaymentStore.
        return new RideStateUseCase(provider.get(), provider2.get(), provider3.get(), this.zoneProvider.get());
    }

    /**
     * Unlike the constructor, create names its parameters after the fields, but the order is the
     * same.
     */
    public static final RideStateFactory create(Provider<RideStateRepository> ruleProvider, Provider<RideStateManager> pricingProvider, Provider<RideStateMachine> rideProvider, Provider<RidePaymentStore> zoneProvider) {
        return new RideStateFactory(ruleProvider, pricingProvider, rideProvider, zoneProvider);
    }

    /**
     * Passes its four arguments straight through, so a null here reaches the use case constructor
     * unchecked.
     */
    public static final RideStateUseCase newInstance(RideStateRepository ruleProvider, RideStateManager pricingProvider, RideStateMachine rideProvider, RidePaymentStore zoneProvider) {
        return new RideStateUseCase(ruleProvider, pricingProvider, rideProvider, zoneProvider);
    }
}
