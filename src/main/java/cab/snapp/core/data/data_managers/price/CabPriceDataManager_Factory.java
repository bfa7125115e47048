/*
 * Supplies CabPriceDataManager instances to Dagger using providers for a SnappDataLayer, a
 * SharedPreferencesManager and a LocaleManager. Nothing is resolved when the factory is built.
 * Instead get() takes one value from each provider and passes the three into a new
 * CabPriceDataManager.
 */
package cab.snapp.core.data.data_managers.price;

import locale.LocaleManager;
import cab.snapp.core.infra.network.SnappDataLayer;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CabPriceDataManager_Factory implements Factory<CabPriceDataManager> {
  public final Provider<SnappDataLayer> tallanoDataLayerProvider;

  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<LocaleManager> localeManagerProvider;

  public CabPriceDataManager_Factory(Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public CabPriceDataManager get() {
    // Every call builds a new CabPriceDataManager. Whether its dependencies are shared between
    // managers depends on what the providers return.
    return new CabPriceDataManager(tallanoDataLayerProvider.get(), sharedPreferencesManagerProvider.get(), localeManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the factory typed only as
   * a Factory.
   */
  public static Factory<CabPriceDataManager> create(Provider<SnappDataLayer> tallanoDataLayerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CabPriceDataManager_Factory(tallanoDataLayerProvider, sharedPreferencesManagerProvider, localeManagerProvider);
  }
}
