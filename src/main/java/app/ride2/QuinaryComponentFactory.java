/*
 * Dagger factory for RideVoucherManager. create stores providers for session state, ride state and
 * the cab state handler. get resolves all three in that order on each call, and newInstance passes
 * them to the constructor in the same order.
 */
package app.ride2;

import app.ride.RideSessionState;
import app.ride.RideState;
import app.ride.state.CabStateHandler;

import javax.inject.Provider;

public final class QuinaryComponentFactory implements dagger.internal.Factory<RideVoucherManager> {
    public final Provider<RideSessionState> providerA;
    public final Provider<RideState> providerB;
    public final Provider<CabStateHandler> providerC;

    @Override
    public RideVoucherManager get() {
        // A new manager is built on each call. The order of the arguments, session state, ride
        // state, handler, matches the constructor parameters in newInstance.
        return newInstance(providerA.get(), providerB.get(), providerC.get());
    }

    public QuinaryComponentFactory(Provider<RideSessionState> providerA, Provider<RideState> providerB, Provider<CabStateHandler> providerC) {
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    public static QuinaryComponentFactory create(Provider<RideSessionState> providerA, Provider<RideState> providerB, Provider<CabStateHandler> providerC) {
        return new QuinaryComponentFactory(providerA, providerB, providerC);
    }

    public static RideVoucherManager newInstance(RideSessionState providerA, RideState providerB, CabStateHandler providerC) {
        return new RideVoucherManager(providerA, providerB, providerC);
    }
}
