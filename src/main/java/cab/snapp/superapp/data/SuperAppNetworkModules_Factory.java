/*
 * Dagger factory that builds SuperAppNetworkModules from a ServiceInstances, a NetworkClient and
 * an EndpointPreferences, each taken from its provider when get is called.
 */
package cab.snapp.superapp.data;

import app.network2.ServiceInstances;
import app.endpoint.EndpointPreferences;
import network.api.NetworkClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuperAppNetworkModules_Factory implements Factory<SuperAppNetworkModules> {
    /**
     * Fields are listed alphabetically, while the constructor, create and get all use the order
     * ServiceInstances, NetworkClient, EndpointPreferences.
     */
    public final Provider<EndpointPreferences> dynamicEndpointsManagerProvider;
    public final Provider<ServiceInstances> networkModuleContractProvider;
    public final Provider<NetworkClient> tallanoNetworkClientProvider;

    public SuperAppNetworkModules_Factory(Provider<ServiceInstances> networkModuleContractProvider, Provider<NetworkClient> tallanoNetworkClientProvider, Provider<EndpointPreferences> dynamicEndpointsManagerProvider) {
        this.networkModuleContractProvider = networkModuleContractProvider;
        this.tallanoNetworkClientProvider = tallanoNetworkClientProvider;
        this.dynamicEndpointsManagerProvider = dynamicEndpointsManagerProvider;
    }

    /**
     * Builds a new SuperAppNetworkModules on each call. The three providers are resolved left to
     * right in the argument list, so if an earlier provider fails, the later ones are never asked.
     */
    @Override // javax.inject.Provider
    public SuperAppNetworkModules get() {
        return new SuperAppNetworkModules(this.networkModuleContractProvider.get(), this.tallanoNetworkClientProvider.get(), this.dynamicEndpointsManagerProvider.get());
    }

    public static Factory<SuperAppNetworkModules> create(Provider<ServiceInstances> networkModuleContractProvider, Provider<NetworkClient> tallanoNetworkClientProvider, Provider<EndpointPreferences> dynamicEndpointsManagerProvider) {
        return new SuperAppNetworkModules_Factory(networkModuleContractProvider, tallanoNetworkClientProvider, dynamicEndpointsManagerProvider);
    }
}
