/*
 * Builds a CabPriceDataManager by taking a TallanoDataLayer, a SharedPreferencesManager and a
 * LocaleManager from their providers and passing them to the module's provideCabPriceDataManager.
 * The constructor and the static create method only store the module and the providers. No
 * dependency is resolved until get runs.
 */
package cab.snapp.passenger.di.modules;

import cab.snapp.passenger.data.cab.price.CabPriceDataManager;
import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import locale.LocaleManager;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataManagerModule_ProvideCabPriceDataManagerFactory implements Factory<CabPriceDataManager> {
  private final DataManagerModule module;

  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public DataManagerModule_ProvideCabPriceDataManagerFactory(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.module = module;
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CabPriceDataManager get() {
    // Java evaluates arguments left to right, so every call queries the three providers in
    // data-layer, preferences, locale order. That order must match the parameters of the provide
    // method. A null from the module throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideCabPriceDataManager(tallanoDataLayerProvider.get(), sharedPreferencesManagerProvider.get(), localeManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, but returns the result as the Factory interface so callers
   * need not name this class.
   */
  public static Factory<CabPriceDataManager> create(DataManagerModule module,
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new DataManagerModule_ProvideCabPriceDataManagerFactory(module, tallanoDataLayerProvider, sharedPreferencesManagerProvider, localeManagerProvider);
  }
}
