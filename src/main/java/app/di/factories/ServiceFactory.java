/*
 * Builds ClubTransactionRepositoryImpl from a TransactionsApi and a ClientModule; get resolves the
 * two stored providers in order and hands the values to newInstance, which calls the constructor
 * and returns a new object each time.
 */
package app.di.factories;

import mapper.ClientModule;

import app.club.transaction.TransactionsApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ClubTransactionRepositoryImpl> {
    public final Provider<TransactionsApi> sourceProvider;

    public final Provider<ClientModule> gatewayProvider;

    public ServiceFactory(Provider<TransactionsApi> sourceProvider,
                          Provider<ClientModule> gatewayProvider) {
        this.sourceProvider = sourceProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ServiceFactory create(Provider<TransactionsApi> sourceProvider,
                                        Provider<ClientModule> gatewayProvider) {
        return new ServiceFactory(sourceProvider, gatewayProvider);
    }

    /**
     * Argument order follows the constructor: the API first, the ClientModule second; no
     * validation happens here.
     */
    public static ClubTransactionRepositoryImpl newInstance(TransactionsApi source,
                                                            ClientModule gateway) {
        return new ClubTransactionRepositoryImpl(source, gateway);
    }

    @Override
    public ClubTransactionRepositoryImpl get() {
        return newInstance(sourceProvider.get(), gatewayProvider.get());
    }
}
