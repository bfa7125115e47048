/*
 * Creates NetworkModules by combining a NetworkClient, a NetworkTokenHelper and a
 * DynamicEndpointsManager in DataManagerModule.provideNetworkModules. NetworkModules is an input
 * to the Cheetah, event-config and locale-manager factories in this package. Its token helper and
 * endpoints manager have their own factories here, so building it can pull in a Context, an
 * account manager and a preferences manager.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.config.NetworkTokenHelper;
import cab.snapp.passenger.data_access_layer.network.NetworkModules;
import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import network.api.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideNetworkModulesFactory implements Factory<NetworkModules> {
    private final DataManagerModule module;

    private final Provider<NetworkClient> networkClientProvider;

    private final Provider<NetworkTokenHelper> networkTokenHelperProvider;

    private final Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider;

    public DataManagerModule_ProvideNetworkModulesFactory(DataManagerModule module, Provider<NetworkClient> networkClientProvider, Provider<NetworkTokenHelper> networkTokenHelperProvider, Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider) {
        this.module = module;
        this.networkClientProvider = networkClientProvider;
        this.networkTokenHelperProvider = networkTokenHelperProvider;
        this.dynamicEndpointsManagerProvider = dynamicEndpointsManagerProvider;
    }

    @Override
    public NetworkModules get() {
        // All three dependencies are fetched before the module call. If any provider throws,
        // NetworkModules is not built, and a null result throws a NullPointerException.
        return Preconditions.checkNotNull(module.provideNetworkModules(networkClientProvider.get(), networkTokenHelperProvider.get(), dynamicEndpointsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NetworkModules> create(DataManagerModule module, Provider<NetworkClient> networkClientProvider, Provider<NetworkTokenHelper> networkTokenHelperProvider, Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider) {
        return new DataManagerModule_ProvideNetworkModulesFactory(module, networkClientProvider, networkTokenHelperProvider, dynamicEndpointsManagerProvider);
    }
}
