/*
 * Creates a SuperAppUniversalDeeplinkDispatcher through
 * DataManagerModule.provideSuperAppUniversalDeeplinkDispatcher from an Android Context, a
 * SuperAppDataManager, a TallanoRideDataManager and a RemoteConfig. The inputs and their order
 * match those of the SuperAppDeepLinkDispatcher factory; only the module method and the produced
 * type differ. Changing one module method's parameters therefore leaves the other factory as it
 * is. Construction just stores the providers, and get does the resolving.
 */
package cab.snapp.passenger.di.modules;

import android.content.Context;

import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.deeplink.SuperAppUniversalDeeplinkDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSuperAppUniversalDeeplinkDispatcherFactory implements Factory<SuperAppUniversalDeeplinkDispatcher> {
  private final DataManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  /**
   * Supplies the RemoteConfig argument, which is passed last to the module method.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public DataManagerModule_ProvideSuperAppUniversalDeeplinkDispatcherFactory(DataManagerModule module,
      Provider<Context> contextProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.superAppDataManagerProvider = superAppDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
  }

  @Override
  public SuperAppUniversalDeeplinkDispatcher get() {
    // On each get, resolves the Context, data manager, ride manager and config in that order, then
    // calls the module. Any provider exception stops the call before the module runs. A null
    // result is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideSuperAppUniversalDeeplinkDispatcher(contextProvider.get(), superAppDataManagerProvider.get(), tallanoRideDataManagerProvider.get(), tallanoConfigDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static Factory<SuperAppUniversalDeeplinkDispatcher> create(DataManagerModule module,
      Provider<Context> contextProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new DataManagerModule_ProvideSuperAppUniversalDeeplinkDispatcherFactory(module, contextProvider, superAppDataManagerProvider, tallanoRideDataManagerProvider, tallanoConfigDataManagerProvider);
  }
}
