/*
 * Builds an EvveLixDataManager on each get() call. It pulls one value from each of four stored
 * providers and hands them to the module's provide method, rejecting a null result. The
 * constructor and the static create only store the module and the providers. get() is the only
 * place they are read. This class keeps no copy of what it returns, so every call asks the module
 * again.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.SnappEventManager;
import cab.snapp.cheetah_module.Cheetah;
import cab.snapp.passenger.data_managers.EvveLixDataManager;
import config.RemoteConfig;
import cab.snapp.passenger.data_managers.TallanoRideDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies EvveLixDataManager from four inputs, passed to the module in this order: config,
 * ride, event manager, Cheetah.
 */
public final class DataManagerModule_ProvideEvveLixDataManagerFactory implements Factory<EvveLixDataManager> {
  /**
   * Module whose provideEvveLixDataManager does the construction; it must be non-null by the time
   * get() runs, or that call throws NullPointerException.
   */
  private final DataManagerModule module;

  private final Provider<RemoteConfig> tallanoConfigDataManagerProvider;

  private final Provider<TallanoRideDataManager> tallanoRideDataManagerProvider;

  private final Provider<SnappEventManager> tallanoEventManagerProvider;

  private final Provider<Cheetah> chatModuleProvider;

  public DataManagerModule_ProvideEvveLixDataManagerFactory(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<SnappEventManager> tallanoEventManagerProvider,
      Provider<Cheetah> chatModuleProvider) {
    this.module = module;
    this.tallanoConfigDataManagerProvider = tallanoConfigDataManagerProvider;
    this.tallanoRideDataManagerProvider = tallanoRideDataManagerProvider;
    this.tallanoEventManagerProvider = tallanoEventManagerProvider;
    this.chatModuleProvider = chatModuleProvider;
  }

  @Override
  public EvveLixDataManager get() {
    // Java evaluates the four provider calls left to right before the module method runs, so a
    // provider that throws stops the build before later providers are touched; checkNotNull then
    // turns a null return into a NullPointerException carrying the message given.
    return Preconditions.checkNotNull(module.provideEvveLixDataManager(tallanoConfigDataManagerProvider.get(), tallanoRideDataManagerProvider.get(), tallanoEventManagerProvider.get(), chatModuleProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns the same new object typed as Factory,
   * adding no checks or caching of its own.
   */
  public static Factory<EvveLixDataManager> create(DataManagerModule module,
      Provider<RemoteConfig> tallanoConfigDataManagerProvider,
      Provider<TallanoRideDataManager> tallanoRideDataManagerProvider,
      Provider<SnappEventManager> tallanoEventManagerProvider,
      Provider<Cheetah> chatModuleProvider) {
    return new DataManagerModule_ProvideEvveLixDataManagerFactory(module, tallanoConfigDataManagerProvider, tallanoRideDataManagerProvider, tallanoEventManagerProvider, chatModuleProvider);
  }
}
