/*
 * Dagger factory for RidePaymentStatusManager, which needs the ride state, payment state, payment
 * repository and a coroutine scope. create stores the four providers. get resolves them on each
 * call and hands them to newInstance, which calls the constructor. This factory does not create or
 * cancel the coroutine scope; it only passes along whatever the provider returns.
 */
package app.ride2;

import app.ride.RidePaymentState;
import app.ride.RideState;
import app.ride.payment.RidePaymentRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedComponentFactory implements dagger.internal.Factory<RidePaymentStatusManager> {
    /**
     * Position 2 in get and newInstance. It supplies the payment state despite its name.
     */
    public final Provider<RidePaymentState> useCaseProvider;
    /**
     * Position 3. It supplies the payment repository.
     */
    public final Provider<RidePaymentRepository> repositoryProvider;
    /**
     * Position 4, the last value resolved.
     */
    public final Provider<CoroutineScope> scopeProvider;
    /**
     * Position 1. It is declared last but read first in get.
     */
    public final Provider<RideState> interactorProvider;

    @Override
    public RidePaymentStatusManager get() {
        // The read order is ride state, payment state, repository, scope, which differs from the
        // order in which the fields are declared.
        return newInstance(interactorProvider.get(), useCaseProvider.get(), repositoryProvider.get(), scopeProvider.get());
    }

    public ScopedComponentFactory(Provider<RideState> interactorProvider, Provider<RidePaymentState> useCaseProvider, Provider<RidePaymentRepository> repositoryProvider, Provider<CoroutineScope> scopeProvider) {
        this.interactorProvider = interactorProvider;
        this.useCaseProvider = useCaseProvider;
        this.repositoryProvider = repositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static ScopedComponentFactory create(Provider<RideState> interactorProvider, Provider<RidePaymentState> useCaseProvider, Provider<RidePaymentRepository> repositoryProvider, Provider<CoroutineScope> scopeProvider) {
        return new ScopedComponentFactory(interactorProvider, useCaseProvider, repositoryProvider, scopeProvider);
    }

    public static RidePaymentStatusManager newInstance(RideState interactorProvider, RidePaymentState useCaseProvider, RidePaymentRepository repositoryProvider, CoroutineScope scopeProvider) {
        return new RidePaymentStatusManager(interactorProvider, useCaseProvider, repositoryProvider, scopeProvider);
    }
}
