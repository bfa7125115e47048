/*
 * Produces SuperAppNetworkModules by passing a NetworkModuleContract, a NetworkClient and a
 * DynamicEndpointsManager to DataManagerModule.provideSuperAppNetworkModule. Its output type is
 * the second input of the SuperAppDataLayer factory. The three providers are stored untouched and
 * read only when get is called.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data_access_layer.network.contracts.NetworkModuleContract;
import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import network.api.NetworkClient;
import cab.snapp.superapp.data.SuperAppNetworkModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSuperAppNetworkModuleFactory implements Factory<SuperAppNetworkModules> {
  private final DataManagerModule module;

  /**
   * Typed as NetworkModuleContract, not the NetworkModules type the SuperAppDataLayer factory asks
   * for. This means the binding for that contract type is the one that feeds this factory.
   */
  private final Provider<NetworkModuleContract> networkModulesProvider;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider;

  public DataManagerModule_ProvideSuperAppNetworkModuleFactory(DataManagerModule module,
      Provider<NetworkModuleContract> networkModulesProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider) {
    this.module = module;
    this.networkModulesProvider = networkModulesProvider;
    this.networkClientProvider = networkClientProvider;
    this.dynamicEndpointsManagerProvider = dynamicEndpointsManagerProvider;
  }

  @Override
  public SuperAppNetworkModules get() {
    // Every get resolves the three providers in declared order and calls the module once, keeping
    // no result. A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuperAppNetworkModule(networkModulesProvider.get(), networkClientProvider.get(), dynamicEndpointsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuperAppNetworkModules> create(DataManagerModule module,
      Provider<NetworkModuleContract> networkModulesProvider,
      Provider<NetworkClient> networkClientProvider,
      Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider) {
    return new DataManagerModule_ProvideSuperAppNetworkModuleFactory(module, networkModulesProvider, networkClientProvider, dynamicEndpointsManagerProvider);
  }
}
