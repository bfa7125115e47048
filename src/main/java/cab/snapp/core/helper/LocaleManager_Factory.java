/*
 * Builds LocaleManager instances for dependency injection: each get() call pulls a
 * SharedPreferencesManager and a NetworkModules from the two stored providers and passes them to a
 * new LocaleManager, so every call yields a fresh instance.
 */
package cab.snapp.core.helper;

import cab.snapp.core.infra.network.NetworkModules;
import preferences.SharedPreferencesManager;
import locale.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleManager_Factory implements Factory<LocaleManager> {
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public final Provider<NetworkModules> networkModuleProvider;

  public LocaleManager_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkModules> networkModuleProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public LocaleManager get() {
    // The providers are only stored by the constructor and resolved here, so the dependencies are
    // fetched only when a LocaleManager is actually requested.
    return new LocaleManager(
        sharedPreferencesManagerProvider.get(), networkModuleProvider.get());
  }

  public static Factory<LocaleManager> create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NetworkModules> networkModuleProvider) {
    return new LocaleManager_Factory(sharedPreferencesManagerProvider, networkModuleProvider);
  }
}
