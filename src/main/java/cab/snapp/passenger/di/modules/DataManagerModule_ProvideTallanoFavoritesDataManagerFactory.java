/*
 * Produces a TallanoFavoritesDataManager by passing the Application and the TallanoDataLayer to
 * the module. Both are fetched from providers on each get().
 */
package cab.snapp.passenger.di.modules;

import android.app.Application;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import cab.snapp.passenger.data_managers.TallanoFavoritesDataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies TallanoFavoritesDataManager from the Application and the data layer.
 */
public final class DataManagerModule_ProvideTallanoFavoritesDataManagerFactory implements Factory<TallanoFavoritesDataManager> {
  private final DataManagerModule module;

  private final Provider<Application> applicationProvider;

  /**
   * If this provider is the data layer factory itself, each get() here also runs that factory's
   * account manager, report helper and network modules lookups, since neither factory caches.
   */
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  public DataManagerModule_ProvideTallanoFavoritesDataManagerFactory(DataManagerModule module,
      Provider<Application> applicationProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
  }

  @Override
  public TallanoFavoritesDataManager get() {
    // The Application is fetched before the data layer; a null return from the module is rejected
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideTallanoFavoritesDataManager(applicationProvider.get(), tallanoDataLayerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking module, Application provider and data layer
   * provider in that order.
   */
  public static Factory<TallanoFavoritesDataManager> create(DataManagerModule module,
      Provider<Application> applicationProvider,
      Provider<TallanoDataLayer> tallanoDataLayerProvider) {
    return new DataManagerModule_ProvideTallanoFavoritesDataManagerFactory(module, applicationProvider, tallanoDataLayerProvider);
  }
}
