/*
 * Supplies a CabDeepLinkDispatcher on demand by handing the EvveLixDataManager from its provider
 * to the module's provideCabDeepLinkDispatcher method, and rejects a null result.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data_managers.EvveLixDataManager;
import cab.snapp.passenger.helpers.deeplink.CabDeepLinkDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideCabDeepLinkDispatcherFactory implements Factory<CabDeepLinkDispatcher> {
  private final DataManagerModule module;

  private final Provider<EvveLixDataManager> evveLixDataManagerProvider;

  public DataManagerModule_ProvideCabDeepLinkDispatcherFactory(DataManagerModule module,
      Provider<EvveLixDataManager> evveLixDataManagerProvider) {
    this.module = module;
    this.evveLixDataManagerProvider = evveLixDataManagerProvider;
  }

  @Override
  public CabDeepLinkDispatcher get() {
    // Each call asks the provider again and calls the module again, and nothing is cached here.
    // Any single-instance behaviour must come from the provider or the module. A null from the
    // module raises a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(module.provideCabDeepLinkDispatcher(evveLixDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CabDeepLinkDispatcher> create(DataManagerModule module,
      Provider<EvveLixDataManager> evveLixDataManagerProvider) {
    return new DataManagerModule_ProvideCabDeepLinkDispatcherFactory(module, evveLixDataManagerProvider);
  }
}
