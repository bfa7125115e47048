/*
 * Dagger factory that builds a new ApiConfig on every get() from a NetworkClient,
 * EndpointPreferences and ServiceInstances taken from three providers. ApiConfig is the type
 * SingleProviderFactory in the sibling file consumes.
 */
package app.di.factories2;

import dagger.internal.Factory;

import app.endpoint.EndpointPreferences;
import app.network2.ServiceInstances;
import network.api.NetworkClient;

import javax.inject.Provider;

public final class TripleProviderFactory implements Factory<ApiConfig> {
    public final Provider<EndpointPreferences> secondProvider;
    public final Provider<ServiceInstances> thirdProvider;
    public final Provider<NetworkClient> firstProvider;

    /**
     * The field names first, second and third follow the constructor argument order, not the order
     * in which the fields are declared.
     */
    public TripleProviderFactory(Provider<NetworkClient> provider, Provider<EndpointPreferences> provider2, Provider<ServiceInstances> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    public static TripleProviderFactory create(Provider<NetworkClient> provider, Provider<EndpointPreferences> provider2, Provider<ServiceInstances> provider3) {
        return new TripleProviderFactory(provider, provider2, provider3);
    }

    public static ApiConfig newInstance(NetworkClient networkClient, EndpointPreferences endpointPreferences, ServiceInstances serviceInstances) {
        return new ApiConfig(networkClient, endpointPreferences, serviceInstances);
    }

    /**
     * Reads all three providers on each call and passes them in the order the ApiConfig
     * constructor takes.
     */
    @Override
    public ApiConfig get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
