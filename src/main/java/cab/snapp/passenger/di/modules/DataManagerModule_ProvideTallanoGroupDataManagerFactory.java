/*
 * Dagger factory that builds a SuperAppDataManager by resolving TallanoDataLayer and
 * TallanoLocationDataManager from their providers and passing both to
 * DataManagerModule.provideTallanoGroupDataManager. Both providers are resolved on every get()
 * call, data layer first, and a null result is rejected.
 */
package cab.snapp.passenger.di.modules;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.snapp.passenger.data_managers.SuperAppDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a SuperAppDataManager even though the factory name says TallanoGroup.
 */
public final class DataManagerModule_ProvideTallanoGroupDataManagerFactory implements Factory<SuperAppDataManager> {
  /**
   * Module whose provide method does the actual construction; this factory only gathers its
   * arguments.
   */
  private final DataManagerModule module;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<TallanoLocationDataManager> locationDataManagerProvider;

  public DataManagerModule_ProvideTallanoGroupDataManagerFactory(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<TallanoLocationDataManager> locationDataManagerProvider) {
    this.module = module;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.locationDataManagerProvider = locationDataManagerProvider;
  }

  @Override
  public SuperAppDataManager get() {
    // Arguments are pulled from the providers at call time; if the module returns null,
    // checkNotNull throws a NullPointerException with the given message instead of passing null to
    // the injection site.
    return Preconditions.checkNotNull(module.provideTallanoGroupDataManager(tallanoDataLayerProvider.get(), locationDataManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<SuperAppDataManager> create(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<TallanoLocationDataManager> locationDataManagerProvider) {
    return new DataManagerModule_ProvideTallanoGroupDataManagerFactory(module, tallanoDataLayerProvider, locationDataManagerProvider);
  }
}
