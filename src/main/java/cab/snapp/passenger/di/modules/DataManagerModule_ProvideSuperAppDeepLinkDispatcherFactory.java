/*
 * Creates a SuperAppDeepLinkDispatcher through
 * DataManagerModule.provideSuperAppDeepLinkDispatcher, passing an Android Context, a
 * SuperAppDataManager, a TallanoRideDataManager and a RemoteConfig. The SuperAppDataManager input
 * is the type that the SuperAppDataManager factory yields. Construction only stores the providers;
 * each get resolves all four and asks the module for a dispatcher.
 */
package cab.snapp.passenger.di.modules;

import android.content.Context;

import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;
import cab.snapp.passenger.helpers.deeplink.SuperAppDeepLinkDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideSuperAppDeepLinkDispatcherFactory implements Factory<SuperAppDeepLinkDispatcher> {
  private final DataManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SuperAppDataManager> superAppDataManagerProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  /**
   * Supplies the RemoteConfig argument, the fourth parameter of the module method.
   */
  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  public DataManagerModule_ProvideSuperAppDeepLinkDispatcherFactory(DataManagerModule module,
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
  public SuperAppDeepLinkDispatcher get() {
    // Provider calls run left to right on every get, and nothing is cached here. As a result, two
    // calls to get can hand the module different instances whenever the providers themselves
    // return new ones. A null from the module ends in a NullPointerException rather than a null
    // dispatcher reaching callers.
    return Preconditions.checkNotNull(
        module.provideSuperAppDeepLinkDispatcher(contextProvider.get(), superAppDataManagerProvider.get(), tallanoRideDataManagerProvider.get(), tallanoConfigDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SuperAppDeepLinkDispatcher> create(DataManagerModule module,
      Provider<Context> contextProvider,
      Provider<SuperAppDataManager> superAppDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider) {
    return new DataManagerModule_ProvideSuperAppDeepLinkDispatcherFactory(module, contextProvider, superAppDataManagerProvider, tallanoRideDataManagerProvider, tallanoConfigDataManagerProvider);
  }
}
