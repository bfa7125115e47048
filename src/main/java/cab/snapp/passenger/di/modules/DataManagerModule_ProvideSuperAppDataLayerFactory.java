/*
 * Supplies a SuperAppDataLayer by calling DataManagerModule.provideSuperAppDataLayer with a
 * NetworkModules and a SuperAppNetworkModules, each taken from its own Provider. The constructor
 * and create only store the module and the two providers, and nothing is resolved until get is
 * called.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data_access_layer.network.NetworkModules;
import cab.snapp.superapp.data.SuperAppDataLayer;
import cab.snapp.superapp.data.SuperAppNetworkModules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSuperAppDataLayerFactory implements Factory<SuperAppDataLayer> {
  private final DataManagerModule module;

  private final Provider<NetworkModules> networkModulesProvider;

  private final Provider<SuperAppNetworkModules> superAppNetworkModulesProvider;

  public DataManagerModule_ProvideSuperAppDataLayerFactory(DataManagerModule module,
      Provider<NetworkModules> networkModulesProvider,
      Provider<SuperAppNetworkModules> superAppNetworkModulesProvider) {
    this.module = module;
    this.networkModulesProvider = networkModulesProvider;
    this.superAppNetworkModulesProvider = superAppNetworkModulesProvider;
  }

  @Override
  public SuperAppDataLayer get() {
    // Each get call pulls values from both providers, left to right, and calls the module again.
    // Nothing is cached here, so any reuse of one instance depends on scoping outside this class.
    // A null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSuperAppDataLayer(networkModulesProvider.get(), superAppNetworkModulesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuperAppDataLayer> create(DataManagerModule module,
      Provider<NetworkModules> networkModulesProvider,
      Provider<SuperAppNetworkModules> superAppNetworkModulesProvider) {
    return new DataManagerModule_ProvideSuperAppDataLayerFactory(module, networkModulesProvider, superAppNetworkModulesProvider);
  }
}
