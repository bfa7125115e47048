/*
 * Dagger factory for MireVikManager. create stores three providers. get resolves each provider
 * once per call, in the order scheduled ride state, session state, repository. newInstance hands
 * those values to the constructor.
 */
package app.ride2;

import app.resources20.RideRepository;
import app.ride.RideSessionState;
import app.ride.ScheduledRideState;

import javax.inject.Provider;

/**
 * Builds a fresh MireVikManager per get(); no instance is cached here.
 */
public final class QuaternaryComponentFactory implements dagger.internal.Factory<MireVikManager> {
    /**
     * The fields are declared in the order A, C, B but read in get as A, B, C. The letter, not the
     * declaration order, gives the constructor position.
     */
    public final Provider<ScheduledRideState> providerA;
    public final Provider<RideRepository> providerC;
    public final Provider<RideSessionState> providerB;

    @Override
    public MireVikManager get() {
        // Produces a new manager and fresh provider reads on every call, so any caching depends on
        // the providers themselves.
        return newInstance(providerA.get(), providerB.get(), providerC.get());
    }

    public QuaternaryComponentFactory(Provider<ScheduledRideState> providerA, Provider<RideSessionState> providerB, Provider<RideRepository> providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    public static QuaternaryComponentFactory create(Provider<ScheduledRideState> providerA, Provider<RideSessionState> providerB, Provider<RideRepository> providerC) {
        return new QuaternaryComponentFactory(providerA, providerB, providerC);
    }

    /**
     * Keep the argument order aligned with MireVikManager's constructor.
     */
    public static MireVikManager newInstance(ScheduledRideState providerA, RideSessionState providerB, RideRepository providerC) {
        return new MireVikManager(providerA, providerB, providerC);
    }
}
