/*
 * Dagger factory for ServiceInstances. Its get resolves a NetworkClient, an AccountSessionBase and
 * EndpointPreferences and hands them, in that order, to AppModule.provideNetworkModules. The
 * ServiceInstances built here is an input to the RideService, DataLayer and Dalrilin factories in
 * this package.
 */
package app.di2;

import app.core.metrica.AccountSessionBase;

import app.endpoint.EndpointPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import network.api.NetworkClient;

import app.network2.ServiceInstances;

public final class NetworkModulesFactory implements Factory<ServiceInstances> {
    public final Provider<NetworkClient> retrofitProvider;
    /**
     * Supplies the EndpointPreferences passed as the last argument of provideNetworkModules.
     */
    public final Provider<EndpointPreferences> loggerProvider;
    /**
     * Supplies the AccountSessionBase passed second; the constructor, create and
     * provideNetworkModules all share the retrofit, token, logger parameter order.
     */
    public final Provider<AccountSessionBase> tokenProvider;

    public NetworkModulesFactory(
            Provider<NetworkClient> retrofitProvider,
            Provider<AccountSessionBase> tokenProvider,
            Provider<EndpointPreferences> loggerProvider) {
        this.retrofitProvider = retrofitProvider;
        this.tokenProvider = tokenProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ServiceInstances get() {
        return provideNetworkModules(this.retrofitProvider.get(), this.tokenProvider.get(), this.loggerProvider.get());
    }

    public static NetworkModulesFactory create(Provider<NetworkClient> retrofitProvider, Provider<AccountSessionBase> tokenProvider, Provider<EndpointPreferences> loggerProvider) {
        return new NetworkModulesFactory(retrofitProvider, tokenProvider, loggerProvider);
    }

    /**
     * A null from AppModule is turned into a NullPointerException.
     */
    public static ServiceInstances provideNetworkModules(NetworkClient retrofit, AccountSessionBase token, EndpointPreferences logger) {
        return Preconditions.checkNotNull(AppModule.provideNetworkModules(retrofit, token, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
