/*
 * Dagger factory that builds a PaymentMethodsViewModel from a top-up repository, a CydeNixManager,
 * a RidePaymentStore and a coroutine scope. get resolves the four providers in constructor order
 * and delegates to newInstance.
 */
package finance.wallet;

import cydenix.CydeNixManager;

import app.ride.state3.RidePaymentStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

public final class PaymentMethodsViewModelFactory implements Factory<PaymentMethodsViewModel> {
    public final Provider<TopUpPaymentRepository> repositoryProvider;
    /**
     * By type, paymentProvider supplies the CydeNixManager, configProvider the RidePaymentStore,
     * and scopeProvider the coroutine scope the view model is given.
     */
    public final Provider<CydeNixManager> paymentProvider;
    public final Provider<RidePaymentStore> configProvider;
    public final Provider<CoroutineScope> scopeProvider;

    public PaymentMethodsViewModelFactory(Provider<TopUpPaymentRepository> repositoryProvider, Provider<CydeNixManager> paymentProvider, Provider<RidePaymentStore> configProvider, Provider<CoroutineScope> scopeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.paymentProvider = paymentProvider;
        this.configProvider = configProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public PaymentMethodsViewModel get() {
        // Each call builds a new view model, and the scope provider decides whether view models
        // share a scope.
        return PaymentMethodsViewModelFactory.newInstance(this.repositoryProvider.get(), this.paymentProvider.get(), this.configProvider.get(), this.scopeProvider.get());
    }

    public static PaymentMethodsViewModelFactory create(Provider<TopUpPaymentRepository> repositoryProvider, Provider<CydeNixManager> paymentProvider, Provider<RidePaymentStore> configProvider, Provider<CoroutineScope> scopeProvider) {
        return new PaymentMethodsViewModelFactory(repositoryProvider, paymentProvider, configProvider, scopeProvider);
    }

    /**
     * Despite their names these parameters are plain values, not providers. They are passed on in
     * the same order the view model constructor takes them.
     */
    public static PaymentMethodsViewModel newInstance(TopUpPaymentRepository repositoryProvider, CydeNixManager paymentProvider, RidePaymentStore configProvider, CoroutineScope scopeProvider) {
        return new PaymentMethodsViewModel(repositoryProvider, paymentProvider, configProvider, scopeProvider);
    }
}
