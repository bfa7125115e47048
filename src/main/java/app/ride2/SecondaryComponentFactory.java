/*
 * Dagger factory for MineTiaManager. create stores providers for MineTiaState, session state, ride
 * state and the cab state handler. get resolves them in that order on every call, and newInstance
 * passes the values to the constructor. The same manager type is also a dependency of
 * RideInfoManager in MainPresenterFactory.
 */
package app.ride2;

import app.ride.MineTiaState;
import app.ride.RideSessionState;
import app.ride.RideState;
import app.ride.state.CabStateHandler;

import javax.inject.Provider;

/**
 * Creates a new MineTiaManager on every get(); no instance is kept.
 */
public final class SecondaryComponentFactory implements dagger.internal.Factory<MineTiaManager> {
    /**
     * The fields are declared B, D, C, A, but the letters give the constructor positions: A is
     * first and D is last.
     */
    public final Provider<RideSessionState> providerB;
    public final Provider<CabStateHandler> providerD;
    public final Provider<RideState> providerC;
    public final Provider<MineTiaState> providerA;

    @Override
    public MineTiaManager get() {
        // Each call reads all four providers and returns a new manager.
        return newInstance(providerA.get(), providerB.get(), providerC.get(), providerD.get());
    }

    public SecondaryComponentFactory(Provider<MineTiaState> providerA, Provider<RideSessionState> providerB, Provider<RideState> providerC, Provider<CabStateHandler> providerD) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
    }

    public static SecondaryComponentFactory create(Provider<MineTiaState> providerA, Provider<RideSessionState> providerB, Provider<RideState> providerC, Provider<CabStateHandler> providerD) {
        return new SecondaryComponentFactory(providerA, providerB, providerC, providerD);
    }

    public static MineTiaManager newInstance(MineTiaState providerA, RideSessionState providerB, RideState providerC, CabStateHandler providerD) {
        return new MineTiaManager(providerA, providerB, providerC, providerD);
    }
}
