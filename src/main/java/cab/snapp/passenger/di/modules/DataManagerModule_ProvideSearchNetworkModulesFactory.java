/*
 * Produces SearchNetworkModules from a network client, a dynamic endpoints manager and a network
 * module contract, passing them to the module on every get() call. Nothing is cached here. The
 * constructor and create both just store the four references, and get() reads them in a fixed
 * order.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.map.search.framework.network.SearchNetworkModules;
import cab.snapp.passenger.data_access_layer.network.contracts.NetworkModuleContract;
import cab.snapp.qe.endpoints.DynamicEndpointsManager;
import network.api.NetworkClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSearchNetworkModulesFactory implements Factory<SearchNetworkModules> {
  private final DataManagerModule module;

  private final Provider<NetworkClient> networkClientProvider;

  private final Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider;

  private final Provider<NetworkModuleContract> networkModulesProvider;

  public DataManagerModule_ProvideSearchNetworkModulesFactory(DataManagerModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider,
      Provider<NetworkModuleContract> networkModulesProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.dynamicEndpointsManagerProvider = dynamicEndpointsManagerProvider;
    this.networkModulesProvider = networkModulesProvider;
  }

  @Override
  public SearchNetworkModules get() {
    // The three providers are resolved in argument order before provideSearchNetworkModules is
    // called; a null from the module raises NullPointerException with the given message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(module.provideSearchNetworkModules(networkClientProvider.get(), dynamicEndpointsManagerProvider.get(), networkModulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor with these four arguments, returned typed as Factory.
   */
  public static Factory<SearchNetworkModules> create(DataManagerModule module,
      Provider<NetworkClient> networkClientProvider,
      Provider<DynamicEndpointsManager> dynamicEndpointsManagerProvider,
      Provider<NetworkModuleContract> networkModulesProvider) {
    return new DataManagerModule_ProvideSearchNetworkModulesFactory(module, networkClientProvider, dynamicEndpointsManagerProvider, networkModulesProvider);
  }
}
