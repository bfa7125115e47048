/*
 * Builds a SettingsRepository for dagger by taking a TallanoDataLayer and a
 * SharedPreferencesManager from their providers on each get call, so whether instances are shared
 * depends on how those providers are scoped. The static create method wraps the two providers in a
 * new factory.
 */
package cab.snapp.passenger.data_managers.settings;

import cab.tallano.passenger.data_access_layer.core.TallanoDataLayer;
import preferences.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepository_Factory implements Factory<SettingsRepository> {
  private final Provider<TallanoDataLayer> tallanoDataLayerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SettingsRepository_Factory(Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.tallanoDataLayerProvider = tallanoDataLayerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SettingsRepository get() {
    // The providers are read here, at get time rather than at construction.
    return new SettingsRepository(tallanoDataLayerProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static Factory<SettingsRepository> create(
      Provider<TallanoDataLayer> tallanoDataLayerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SettingsRepository_Factory(tallanoDataLayerProvider, sharedPreferencesManagerProvider);
  }
}
