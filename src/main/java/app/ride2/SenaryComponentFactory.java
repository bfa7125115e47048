/*
 * Dagger factory for WaitingManagerImpl. create stores five providers: a coroutine scope, a
 * coroutine dispatcher, destination state, a pin finder and the ride state manager. get resolves
 * them in that order on each call, and newInstance calls the constructor with the same order. The
 * factory passes the scope and dispatcher through without starting or cancelling anything.
 */
package app.ride2;

import app.ride.state3.DestinationState;
import app.ride.state3.RideStateManager;
import app.pin2.PinFinder;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SenaryComponentFactory implements dagger.internal.Factory<WaitingManagerImpl> {
    /**
     * Position 3. It supplies the destination state.
     */
    public final Provider<DestinationState> providerC;
    /**
     * Position 5, the last value resolved.
     */
    public final Provider<RideStateManager> providerE;
    /**
     * Position 1. The scope is resolved first.
     */
    public final Provider<CoroutineScope> scopeProvider;
    /**
     * Position 4. It supplies the pin finder.
     */
    public final Provider<PinFinder> providerD;
    /**
     * Position 2. The dispatcher comes right after the scope.
     */
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    @Override
    public WaitingManagerImpl get() {
        // Reads scope, dispatcher, destination state, pin finder, then ride state manager, and
        // builds a new manager per call.
        return newInstance(scopeProvider.get(), dispatcherProvider.get(), providerC.get(), providerD.get(), providerE.get());
    }

    public SenaryComponentFactory(Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<DestinationState> providerC, Provider<PinFinder> providerD, Provider<RideStateManager> providerE) {
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }

    public static SenaryComponentFactory create(Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> dispatcherProvider, Provider<DestinationState> providerC, Provider<PinFinder> providerD, Provider<RideStateManager> providerE) {
        return new SenaryComponentFactory(scopeProvider, dispatcherProvider, providerC, providerD, providerE);
    }

    public static WaitingManagerImpl newInstance(CoroutineScope scopeProvider, CoroutineDispatcher dispatcherProvider, DestinationState providerC, PinFinder providerD, RideStateManager providerE) {
        return new WaitingManagerImpl(scopeProvider, dispatcherProvider, providerC, providerD, providerE);
    }
}
